package ru.ixlelio.ui.control;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue_100 = 2131099682;
        public static int blue_200 = 2131099683;
        public static int blue_300 = 2131099684;
        public static int blue_400 = 2131099685;
        public static int blue_50 = 2131099686;
        public static int blue_500 = 2131099687;
        public static int blue_600 = 2131099688;
        public static int blue_700 = 2131099689;
        public static int blue_800 = 2131099690;
        public static int blue_900 = 2131099691;
        public static int blue_a_100 = 2131099692;
        public static int blue_a_200 = 2131099693;
        public static int blue_a_400 = 2131099694;
        public static int blue_a_700 = 2131099695;
        public static int blue_dark = 2131099696;
        public static int blue_extra_lite = 2131099697;
        public static int blue_lite = 2131099698;
        public static int blue_normal = 2131099699;
        public static int cancellation = 2131099710;
        public static int confirmation = 2131099718;
        public static int gray_100 = 2131099781;
        public static int gray_200 = 2131099782;
        public static int gray_300 = 2131099783;
        public static int gray_400 = 2131099784;
        public static int gray_50 = 2131099785;
        public static int gray_500 = 2131099786;
        public static int gray_600 = 2131099787;
        public static int gray_700 = 2131099788;
        public static int gray_800 = 2131099789;
        public static int gray_900 = 2131099790;
        public static int gray_dark = 2131099791;
        public static int gray_extra_lite = 2131099792;
        public static int gray_lite = 2131099793;
        public static int gray_normal = 2131099794;
        public static int green_100 = 2131099795;
        public static int green_200 = 2131099796;
        public static int green_300 = 2131099797;
        public static int green_400 = 2131099798;
        public static int green_50 = 2131099799;
        public static int green_500 = 2131099800;
        public static int green_600 = 2131099801;
        public static int green_700 = 2131099802;
        public static int green_800 = 2131099803;
        public static int green_900 = 2131099804;
        public static int green_a_100 = 2131099805;
        public static int green_a_200 = 2131099806;
        public static int green_a_400 = 2131099807;
        public static int green_a_700 = 2131099808;
        public static int green_lite = 2131099809;
        public static int green_normal = 2131099810;
        public static int mpm_black_12_opacity = 2131100450;
        public static int mpm_black_54_opacity = 2131100451;
        public static int mpm_black_87_opacity = 2131100452;
        public static int mpm_material_grey_50 = 2131100453;
        public static int mpm_material_grey_850 = 2131100454;
        public static int mpm_white = 2131100455;
        public static int mpm_white_12_opacity = 2131100456;
        public static int mpm_white_70_opacity = 2131100457;
        public static int red_100 = 2131100539;
        public static int red_200 = 2131100540;
        public static int red_300 = 2131100541;
        public static int red_400 = 2131100542;
        public static int red_50 = 2131100543;
        public static int red_500 = 2131100544;
        public static int red_600 = 2131100545;
        public static int red_700 = 2131100546;
        public static int red_800 = 2131100547;
        public static int red_900 = 2131100548;
        public static int red_a_100 = 2131100549;
        public static int red_a_200 = 2131100550;
        public static int red_a_400 = 2131100551;
        public static int red_a_700 = 2131100552;
        public static int red_normal = 2131100553;
        public static int white = 2131100586;
        public static int yellow_100 = 2131100587;
        public static int yellow_200 = 2131100588;
        public static int yellow_300 = 2131100589;
        public static int yellow_400 = 2131100590;
        public static int yellow_50 = 2131100591;
        public static int yellow_500 = 2131100592;
        public static int yellow_600 = 2131100593;
        public static int yellow_700 = 2131100594;
        public static int yellow_800 = 2131100595;
        public static int yellow_900 = 2131100596;
        public static int yellow_a_100 = 2131100597;
        public static int yellow_a_200 = 2131100598;
        public static int yellow_a_400 = 2131100599;
        public static int yellow_a_700 = 2131100600;
        public static int yellow_lite = 2131100601;
        public static int yellow_normal = 2131100602;

        private color() {
        }
    }

    public static final class drawable {
        public static int icon_close = 2131230920;
        public static int icon_date_range = 2131230927;
        public static int icon_folder = 2131230939;
        public static int icon_insert_drive_file = 2131230985;

        private drawable() {
        }
    }

    public static final class id {
        public static int begin_time = 2131296366;
        public static int close = 2131296439;
        public static int complex_events_section = 2131296461;
        public static int configuration_section = 2131296467;
        public static int directory_element = 2131296532;
        public static int directory_element_image = 2131296533;
        public static int directory_element_list = 2131296534;
        public static int directory_element_name = 2131296535;
        public static int directory_path = 2131296536;
        public static int end_time = 2131296698;
        public static int file_manager_breadcrumbs = 2131296714;
        public static int firmware_section = 2131296725;
        public static int go_to_root_directory = 2131296756;
        public static int incorrect_time_interval_message = 2131296985;
        public static int open_sd_card = 2131297154;
        public static int read_complex_events_file = 2131297358;
        public static int read_configuration_file = 2131297359;
        public static int read_telemetry_file = 2131297362;
        public static int sd_card_section = 2131297462;
        public static int telemetry_section = 2131297630;
        public static int write_complex_events_file = 2131297853;
        public static int write_configuration_file = 2131297854;
        public static int write_firmware_file = 2131297855;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_time_interval_selection = 2131492929;
        public static int fragment_control = 2131492937;
        public static int fragment_file_manager = 2131492938;
        public static int item_directory_element = 2131492971;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_close = 2131623939;

        private menu() {
        }
    }

    public static final class string {
        public static int control_add_object_name_as_prefix = 2131886393;
        public static int control_begin = 2131886394;
        public static int control_cancel = 2131886395;
        public static int control_close = 2131886396;
        public static int control_complex_events_file_protected = 2131886397;
        public static int control_complex_events_file_reading = 2131886398;
        public static int control_complex_events_file_writing = 2131886399;
        public static int control_configuration_file_reading = 2131886400;
        public static int control_configuration_file_writing = 2131886401;
        public static int control_connection = 2131886402;
        public static int control_device_firmware_update_is_prohibited = 2131886403;
        public static int control_device_unsupported_code_version = 2131886404;
        public static int control_download = 2131886405;
        public static int control_end = 2131886406;
        public static int control_enter_name = 2131886407;
        public static int control_error = 2131886408;
        public static int control_file_downloading = 2131886409;
        public static int control_file_reading_failure = 2131886410;
        public static int control_file_saving_failure = 2131886411;
        public static int control_file_writing_failure = 2131886412;
        public static int control_file_writing_success = 2131886413;
        public static int control_firmware_file_writing = 2131886414;
        public static int control_from = 2131886415;
        public static int control_incorrect_time_interval = 2131886416;
        public static int control_no = 2131886417;
        public static int control_no_files = 2131886418;
        public static int control_save = 2131886421;
        public static int control_save_as = 2131886422;
        public static int control_sd_card = 2131886423;
        public static int control_select = 2131886424;
        public static int control_select_file = 2131886425;
        public static int control_select_time_interval = 2131886426;
        public static int control_such_resource_already_exists = 2131886427;
        public static int control_telemetry_file_reading = 2131886428;
        public static int control_yes = 2131886429;

        private string() {
        }
    }
}
