package ru.ixlelio.ntc.control;

/**
 * Wrapper for project resources.
 */
@SuppressWarnings("all")
public final class R {

    private R() {
        // Empty
    }

    public static final class array {
        public static int config_section_list = 2130903040;
        public static int configuration_section_array = 2130903041;
        public static int configuration_section_list = 2130903042;
        public static int connection_type_array = 2130903043;
        public static int device_model_array = 2130903044;

        private array() {
        	// Empty
        }
    }

    public static final class attr {
        public static int icon = 2130772545;
        public static int label = 2130969217;
        public static int text = 2130773108;
        public static int textColor = 2130773152;
        public static int textSize = 2130773170;
        public static int type = 2130969865;

        private attr() {
        	// Empty
        }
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
        public static int blue_lite = 2131099698;
        public static int blue_normal = 2131099699;

        public static int deep_purple_100 = 2131099719;
        public static int deep_purple_200 = 2131099720;
        public static int deep_purple_300 = 2131099721;
        public static int deep_purple_400 = 2131099722;
        public static int deep_purple_50 = 2131099723;
        public static int deep_purple_500 = 2131099724;
        public static int deep_purple_600 = 2131099725;
        public static int deep_purple_700 = 2131099726;
        public static int deep_purple_800 = 2131099727;
        public static int deep_purple_900 = 2131099728;

        public static int deep_purple_a_100 = 2131099729;
        public static int deep_purple_a_200 = 2131099730;
        public static int deep_purple_a_400 = 2131099731;
        public static int deep_purple_a_700 = 2131099732;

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
        public static int ic_launcher_background = 2131099814;

        public static int indigo_100 = 2131099815;
        public static int indigo_200 = 2131099816;
        public static int indigo_300 = 2131099817;
        public static int indigo_400 = 2131099818;
        public static int indigo_50 = 2131099819;
        public static int indigo_500 = 2131099820;
        public static int indigo_600 = 2131099821;
        public static int indigo_700 = 2131099822;
        public static int indigo_800 = 2131099823;
        public static int indigo_900 = 2131099824;

        public static int indigo_a_100 = 2131099825;
        public static int indigo_a_200 = 2131099826;
        public static int indigo_a_400 = 2131099827;
        public static int indigo_a_700 = 2131099828;

        public static int light_blue_100 = 2131099830;
        public static int light_blue_200 = 2131099831;
        public static int light_blue_300 = 2131099832;
        public static int light_blue_400 = 2131099833;
        public static int light_blue_50 = 2131099834;
        public static int light_blue_500 = 2131099835;
        public static int light_blue_600 = 2131099836;
        public static int light_blue_700 = 2131099837;
        public static int light_blue_800 = 2131099838;
        public static int light_blue_900 = 2131099839;

        public static int light_blue_a_100 = 2131099840;
        public static int light_blue_a_200 = 2131099841;
        public static int light_blue_a_400 = 2131099842;
        public static int light_blue_a_700 = 2131099843;

        public static int pink_100 = 2131100517;
        public static int pink_200 = 2131100518;
        public static int pink_300 = 2131100519;
        public static int pink_400 = 2131100520;
        public static int pink_50 = 2131100521;
        public static int pink_500 = 2131100522;
        public static int pink_600 = 2131100523;
        public static int pink_700 = 2131100524;
        public static int pink_800 = 2131100525;
        public static int pink_900 = 2131100526;

        public static int pink_a_100 = 2131100527;
        public static int pink_a_200 = 2131100528;
        public static int pink_a_400 = 2131100529;
        public static int pink_a_700 = 2131100530;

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

        public static int teal_100 = 2131100569;
        public static int teal_200 = 2131100570;
        public static int teal_300 = 2131100571;
        public static int teal_400 = 2131100572;
        public static int teal_50 = 2131100573;
        public static int teal_500 = 2131100574;
        public static int teal_600 = 2131100575;
        public static int teal_700 = 2131100576;
        public static int teal_800 = 2131100577;
        public static int teal_900 = 2131100578;

        public static int teal_a_100 = 2131100579;
        public static int teal_a_200 = 2131100580;
        public static int teal_a_400 = 2131100581;
        public static int teal_a_700 = 2131100582;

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

        private color() {
        	//Empty
        }
    }

    public static final class dimen {
        public static int action_bar_height = 2131165265;
        public static int dialog_corner_radius = 2131165335;

        public static int margin_12 = 2131165746;
        public static int margin_14 = 2131165747;
        public static int margin_16 = 2131165748;
        public static int margin_2 = 2131165749;
        public static int margin_24 = 2131165750;
        public static int margin_4 = 2131165751;
        public static int margin_8 = 2131165752;
        public static int margin_normal = 2131165754;

        public static int padding_12 = 2131166057;
        public static int padding_14 = 2131166058;
        public static int padding_16 = 2131166059;
        public static int padding_2 = 2131166060;
        public static int padding_24 = 2131166061;
        public static int padding_4 = 2131166062;
        public static int padding_8 = 2131166063;
        public static int padding_extra_small = 2131166064;
        public static int padding_normal = 2131166065;
        public static int padding_small = 2131166066;

        public static int square_button_elevation = 2131166067;

        public static int text_normal = 2131166075;
        public static int text_size_12 = 2131166076;
        public static int text_size_14 = 2131166077;
        public static int text_size_16 = 2131166078;

        private dimen() {
        	// Empty
        }
    }

    public static final class drawable {
        public static int background_breadcrump  = 2131230842;
        public static int background_breadcrump_current  = 2131230843;
        public static int background_breadcrumps_button  = 2131230844;
        public static int background_fab_label  = 2131230848;

        public static int background_image_button_gray  = 2131230849;
        public static int background_image_button_green  = 2131230850;
        public static int background_image_button_red  = 2131230851;
        public static int background_image_button_yellow  = 2131230852;

        public static int background_image_view_gray  = 2131230853;
        public static int background_image_view_green  = 2131230854;
        public static int background_image_view_red  = 2131230855;
        public static int background_image_view_yellow  = 2131230856;

        public static int background_item_list  = 2131230858;
        public static int background_spinner  = 2131230859;
        public static int bg_ripple_effect  = 2131230861;

        public static int border_bottom  = 2131230863;
        public static int border_bottom_dashed  = 2131230864;
        public static int border_top  = 2131230865;
        public static int bottom_navigation_menu_item_colors  = 2131230866;

        public static int ic_bottom_bar_commands  = 2131230882;
        public static int ic_bottom_bar_configuration  = 2131230883;
        public static int ic_bottom_bar_control  = 2131230884;
        public static int ic_bottom_bar_exit  = 2131230885;
        public static int ic_bottom_bar_telemetry  = 2131230886;

        public static int ic_launcher_foreground  = 2131230903;

        public static int ic_lock  = 2131230904;
        public static int ic_lock_open  = 2131230905;

        public static int ic_round_content_copy_24  = 2131230913;

        public static int icon_about_app  = 2131230918;
        public static int icon_app_settings  = 2131230919;
        public static int icon_commands  = 2131230921;
        public static int icon_complex_events_file_list  = 2131230922;
        public static int icon_configuration  = 2131230923;
        public static int icon_configuration_file_list  = 2131230924;
        public static int icon_connection  = 2131230925;
        public static int icon_control  = 2131230926;

        public static int icon_dialog_bluetooth_connecting  = 2131230928;
        public static int icon_dialog_confirmation  = 2131230929;
        public static int icon_dialog_help  = 2131230930;
        public static int icon_dialog_password_entry  = 2131230931;
        public static int icon_dialog_rcs_connecting  = 2131230932;
        public static int icon_dialog_usb_connecting  = 2131230933;
        public static int icon_dialog_warning  = 2131230934;

        public static int icon_download_bb_files_from_sd  = 2131230936;
        public static int icon_exit_to_app  = 2131230937;
        public static int icon_firmware_file_list  = 2131230938;

        public static int icon_general_add_white  = 2131230940;
        public static int icon_general_arrow_back_white  = 2131230941;
        public static int icon_general_arrow_forward_ios_white  = 2131230942;
        public static int icon_general_autorenew_yellow  = 2131230943;
        public static int icon_general_build_gray  = 2131230944;
        public static int icon_general_check_gray  = 2131230945;
        public static int icon_general_check_white  = 2131230946;
        public static int icon_general_close_white  = 2131230947;
        public static int icon_general_cloud_upload_gray  = 2131230948;
        public static int icon_general_cloud_upload_green  = 2131230949;
        public static int icon_general_cloud_upload_white  = 2131230950;
        public static int icon_general_contacts_gray  = 2131230951;
        public static int icon_general_contacts_white  = 2131230952;
        public static int icon_general_date_range_gray  = 2131230953;
        public static int icon_general_delete_gray  = 2131230954;
        public static int icon_general_done_gray  = 2131230955;
        public static int icon_general_done_green  = 2131230956;
        public static int icon_general_done_white  = 2131230957;
        public static int icon_general_drag_indicator_gray  = 2131230958;
        public static int icon_general_edit_gray  = 2131230959;
        public static int icon_general_error_red  = 2131230960;
        public static int icon_general_error_white  = 2131230961;
        public static int icon_general_exit_to_app_gray  = 2131230962;
        public static int icon_general_fast_forward_gray  = 2131230963;
        public static int icon_general_fast_rewind_gray  = 2131230964;
        public static int icon_general_folder_gray  = 2131230965;
        public static int icon_general_info_gray  = 2131230966;
        public static int icon_general_info_white  = 2131230967;
        public static int icon_general_insert_drive_file_gray  = 2131230968;
        public static int icon_general_keyboard_arrow_left_white  = 2131230969;
        public static int icon_general_keyboard_arrow_right_gray  = 2131230970;
        public static int icon_general_keyboard_arrow_right_white  = 2131230971;
        public static int icon_general_library_add_check_gray  = 2131230972;
        public static int icon_general_menu_white  = 2131230973;
        public static int icon_general_more_vert_white  = 2131230974;
        public static int icon_general_playlist_add_check_gray  = 2131230975;
        public static int icon_general_playlist_add_check_white  = 2131230976;
        public static int icon_general_replay_white  = 2131230977;
        public static int icon_general_schedule_gray  = 2131230978;
        public static int icon_general_search_gray  = 2131230979;
        public static int icon_general_settings_gray  = 2131230980;
        public static int icon_general_settings_white  = 2131230981;
        public static int icon_general_undo_gray  = 2131230982;
        public static int icon_general_undo_white  = 2131230983;

        public static int icon_log_files  = 2131230986;
        public static int icon_open_sd_card  = 2131230988;
        public static int icon_read_configuration_file  = 2131230989;
        public static int icon_read_telemetry_file  = 2131230990;
        public static int icon_search  = 2131230992;
        public static int icon_telemetry  = 2131230993;
        public static int icon_telemetry_file_list  = 2131230994;
        public static int icon_write_and_update_configuration_file  = 2131230996;
        public static int icon_write_and_update_firmware_file  = 2131230997;

        public static int logo_ntc  = 2131230999;

        public static int logo_ntc_splash_screen  = 2131231000;

        public static int ripple_effect  = 2131231094;

        private drawable() {
        	//Empty
        }
    }

    public static final class id {
        public static int action_search = 2131296325;
        public static int actual_value = 2131296329;
        public static int apn = 2131296349;
        public static int app_logs = 2131296350;
        public static int appbar = 2131296351;
        public static int back = 2131296360;
        public static int begin_date = 2131296365;
        public static int begin_time = 2131296366;
        public static int bhr = 2131296369;
        public static int bluetooth_device = 2131296373;
        public static int bluetooth_device_address = 2131296374;
        public static int bluetooth_device_name = 2131296375;
        public static int bluetooth_device_search = 2131296376;
        public static int bluetooth_devices = 2131296377;
        public static int bottom_bar = 2131296401;
        public static int bottom_navigation_menu = 2131296402;
        public static int by_imei = 2131296410;
        public static int by_model = 2131296411;
        public static int by_name = 2131296412;
        public static int cancel_telemetry_file_list_sending = 2131296420;
        public static int changeOperatorSettings = 2131296430;
        public static int close = 2131296439;
        public static int commands = 2131296451;
        public static int complex_events_file_list = 2131296459;
        public static int complex_events_file_name = 2131296460;
        public static int configuration = 2131296463;
        public static int configuration_file_list = 2131296465;
        public static int configuration_file_name = 2131296466;
        public static int connectMobileDeviceToRcs = 2131296472;
        public static int container = 2131296474;
        public static int control = 2131296479;
        public static int controlBar = 2131296480;
        public static int copySmsCommand = 2131296485;
        public static int data_received = 2131296497;
        public static int date = 2131296498;
        public static int delete_complex_events_file = 2131296509;
        public static int delete_configuration_file = 2131296510;
        public static int delete_firmware_file = 2131296511;
        public static int delete_list_item = 2131296512;
        public static int delete_telemetry_file = 2131296513;
        public static int device = 2131296521;
        public static int deviceSimNumber = 2131296522;
        public static int device_imei = 2131296523;
        public static int device_model = 2131296525;
        public static int device_name = 2131296526;
        public static int directory_element = 2131296532;
        public static int directory_element_image = 2131296533;
        public static int directory_element_name = 2131296535;
        public static int disable_sleep_mode = 2131296541;
        public static int disconnectMobileDeviceFromRcs = 2131296543;
        public static int edit_list_item = 2131296685;
        public static int enable_begin_time = 2131296690;
        public static int enable_end_time = 2131296691;
        public static int enable_lite_mode = 2131296692;
        public static int end_date = 2131296696;
        public static int end_time = 2131296698;
        public static int event = 2131296707;
        public static int exit = 2131296708;
        public static int features = 2131296713;
        public static int file_name = 2131296715;
        public static int filter = 2131296721;
        public static int firmware_date = 2131296722;
        public static int firmware_file_list = 2131296723;
        public static int firmware_file_name = 2131296724;
        public static int firmware_version = 2131296726;
        public static int fixes = 2131296733;
        public static int flex_protocol_version = 2131296734;
        public static int grid_layout = 2131296760;
        public static int icon = 2131296976;
        public static int imei = 2131296982;
        public static int incorrect_time_interval_message = 2131296985;
        public static int indicator = 2131296987;
        public static int insert_your_usb_device_message = 2131296989;
        public static int language = 2131297009;
        public static int layout_main = 2131297013;
        public static int layout_main_lite_mode = 2131297014;
        public static int list_item = 2131297023;
        public static int list_item_control_buttons = 2131297024;
        public static int list_item_name = 2131297025;
        public static int login = 2131297027;
        public static int model = 2131297082;
        public static int navigate_to_app_settings_activity = 2131297121;
        public static int navigate_to_complex_events_file_list_activity = 2131297122;
        public static int navigate_to_configuration_file_list_activity = 2131297123;
        public static int navigate_to_firmware_file_list_activity = 2131297124;
        public static int navigate_to_telemetry_file_list_activity = 2131297125;
        public static int no_complex_events_files_message = 2131297139;
        public static int no_configuration_files_message = 2131297140;
        public static int no_firmware_file_message = 2131297142;
        public static int no_telemetry_files_message = 2131297143;
        public static int password = 2131297198;
        public static int progress = 2131297218;
        public static int radio_button_1 = 2131297354;
        public static int rcs_address = 2131297356;
        public static int rcs_port = 2131297357;
        public static int read_protection = 2131297360;
        public static int read_protection_layout = 2131297361;
        public static int resume_telemetry_file_list_sending = 2131297367;
        public static int root_view = 2131297388;
        public static int search = 2131297463;
        public static int search_wrapper = 2131297474;
        public static int select_telemetry_file = 2131297477;
        public static int sendSmsCommandToNtcDevice = 2131297480;
        public static int send_telemetry_file_list = 2131297482;
        public static int send_to_server = 2131297483;
        public static int sent_telemetry_file_status = 2131297504;
        public static int server = 2131297505;
        public static int set_default_app_settings = 2131297506;
        public static int show_device_connection_method_dialog = 2131297513;
        public static int show_information = 2131297514;
        public static int show_popup_menu = 2131297515;
        public static int simSetupTitle = 2131297518;
        public static int smsControlPass = 2131297531;
        public static int smsSetup = 2131297532;
        public static int status_bar = 2131297577;
        public static int telemetry = 2131297621;
        public static int telemetry_file_list = 2131297622;
        public static int telemetry_file_list_sending_indicator = 2131297623;
        public static int telemetry_file_name = 2131297624;
        public static int telemetry_file_sending_aborted = 2131297625;
        public static int telemetry_file_sending_aborted_message = 2131297626;
        public static int telemetry_file_sending_progress = 2131297627;
        public static int telemetry_request_period = 2131297628;
        public static int telemetry_request_period_actual_value = 2131297629;
        public static int telemetry_server_ip = 2131297631;
        public static int telemetry_server_port = 2131297632;
        public static int terminal = 2131297662;
        public static int terminal_item = 2131297663;
        public static int text = 2131297664;
        public static int time = 2131297682;
        public static int time_synchronization = 2131297683;
        public static int toolbar = 2131297691;
        public static int type = 2131297790;
        public static int type_layout = 2131297791;
        public static int usb_device_list = 2131297800;
        public static int useSmsControlPass = 2131297802;
        public static int version = 2131297832;
        public static int version_code = 2131297833;
        public static int version_code_layout = 2131297834;

        private id() {
        	// Empty
        }
    }

    public static final class layout {
        public static int activity_app_settings = 2131492892;
        public static int activity_complex_events_file_list = 2131492893;
        public static int activity_configuration_file_list = 2131492894;
        public static int activity_connection = 2131492895;
        public static int activity_firmware_file_list = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_telemetry_file_list = 2131492898;
        public static int activity_telemetry_file_list_sending = 2131492899;
        public static int component_square_button = 2131492903;
        public static int device_reboot_dialog = 2131492921;
        public static int dialog_connecting = 2131492922;
        public static int dialog_device_information = 2131492923;
        public static int dialog_firmware_file_info = 2131492924;
        public static int dialog_please_wait = 2131492925;
        public static int dialog_progress = 2131492926;
        public static int dialog_telemetry_resending_to_server = 2131492927;
        public static int dialog_terminal = 2131492928;
        public static int dialog_time_interval_selection = 2131492929;
        public static int example = 2131492930;
        public static int fragment_bluetooth_device_scanning = 2131492931;
        public static int fragment_rcs = 2131492939;
        public static int fragment_usb_device_list = 2131492963;
        public static int item_bluetooth_device = 2131492966;
        public static int item_device = 2131492970;
        public static int item_exposed_dropdown_menu = 2131492972;
        public static int item_list = 2131492973;
        public static int item_list_complex_events_file = 2131492974;
        public static int item_list_configuration_file = 2131492975;
        public static int item_list_directory_element = 2131492976;
        public static int item_list_firmware_file = 2131492977;
        public static int item_list_sent_telemetry_file = 2131492978;
        public static int item_list_telemetry_file = 2131492979;
        public static int item_terminal_dialog = 2131492980;
        public static int layout_main = 2131492983;
        public static int layout_main_lite_mode = 2131492984;
        public static int layout_slider = 2131492988;
        public static int layout_spacer = 2131492989;
        public static int layout_spinner = 2131492990;
        public static int terminal_message = 2131493099;

        private layout() {
        	//Empty
        }
    }

    public static final class menu {
        public static int bottom_navigation_menu = 2131623936;
        public static int menu_activity_app_settings = 2131623937;
        public static int menu_back = 2131623938;
        public static int menu_close = 2131623939;
        public static int menu_information = 2131623940;
        public static int menu_search = 2131623941;
        public static int popup_menu = 2131623942;

        private menu() {
        	//Empty
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        	//Empty
        }
    }

    public static final class raw {
        public static int certificate = 2131820544;

        private raw() {
        	//Empty
        }
    }

    public static final class string {
        public static int aboutApp = 2131886107;
        public static int acceleration = 2131886108;
        public static int acceleration_control = 2131886109;
        public static int acceleration_threshold_1 = 2131886110;
        public static int acceleration_threshold_2 = 2131886111;
        public static int acceleration_threshold_3 = 2131886112;
        public static int acceleration_threshold_4 = 2131886113;
        public static int accelerometer = 2131886114;
        public static int accelerometer_calibration = 2131886115;
        public static int access_password = 2131886116;
        public static int account_number = 2131886117;
        public static int adaptively = 2131886118;
        public static int add_object_name_as_prefix = 2131886119;
        public static int additional_1 = 2131886120;
        public static int additional_2 = 2131886121;
        public static int additional_guard = 2131886122;
        public static int additional_server_1 = 2131886123;
        public static int additional_server_2 = 2131886124;
        public static int additional_settings = 2131886125;
        public static int addresses_of_servers = 2131886126;
        public static int after_each_event = 2131886127;
        public static int after_pulse_counter_event = 2131886128;
        public static int all = 2131886129;
        public static int all_servers = 2131886130;
        public static int allow_dialing_from_any_number = 2131886131;
        public static int allow_next_triggering_after_only_s = 2131886132;
        public static int allow_sms_control = 2131886133;
        public static int allow_sms_control_from_any_number = 2131886134;
        public static int allowed_phone_1 = 2131886135;
        public static int allowed_phone_2 = 2131886136;
        public static int allowed_phone_3 = 2131886137;
        public static int allowed_phone_4 = 2131886138;
        public static int allowed_phone_5 = 2131886139;
        public static int analog_input_1 = 2131886140;
        public static int analog_input_2 = 2131886141;
        public static int analog_input_3 = 2131886142;
        public static int analog_input_4 = 2131886143;
        public static int analog_input_5 = 2131886144;
        public static int analog_input_6 = 2131886145;
        public static int analog_inputs = 2131886146;
        public static int angle_degree = 2131886148;
        public static int angle_to_horizon = 2131886149;
        public static int another_auto = 2131886150;
        public static int answer = 2131886151;
        public static int answered_at = 2131886152;
        public static int any_coordinates_are_invalid_if = 2131886153;
        public static int apn = 2131886154;
        public static int appControlPassword = 2131886155;
        public static int app_info = 2131886156;
        public static int app_logs = 2131886157;
        public static int app_name = 2131886158;
        public static int app_settings = 2131886159;
        public static int app_version = 2131886160;
        public static int apply = 2131886162;
        public static int are_you_sure_you_want_to_connect = 2131886163;
        public static int are_you_sure_you_want_to_delete_all_these_files = 2131886164;
        public static int are_you_sure_you_want_to_delete_this_file = 2131886165;
        public static int are_you_sure_you_want_to_disconnect = 2131886166;
        public static int attention = 2131886167;
        public static int auto_alert = 2131886168;
        public static int auto_triggering = 2131886169;
        public static int autoinformer_and_display = 2131886170;
        public static int autosetting = 2131886171;
        public static int autosetting_resetting_will_happen_in_s = 2131886172;
        public static int autosetting_to_guard_mode = 2131886173;
        public static int average = 2131886174;
        public static int bad_internal_version = 2131886175;
        public static int ban_mode_change_more_than_s = 2131886176;
        public static int bar_calls = 2131886177;
        public static int bar_outgoing_messages = 2131886178;
        public static int battery = 2131886179;
        public static int battery_voltage_sensor = 2131886180;
        public static int beeline = 2131886181;
        public static int bhr = 2131886182;
        public static int blocking_of_line_with_frequent_triggering = 2131886183;
        public static int bluetooth = 2131886184;
        public static int bluetooth_connection = 2131886185;
        public static int bluetooth_devices = 2131886186;
        public static int bluetooth_is_not_supported = 2131886187;
        public static int bluetooth_module = 2131886188;
        public static int bluetooth_name = 2131886189;
        public static int box_opening = 2131886196;
        public static int braking = 2131886197;
        public static int braking_threshold_1 = 2131886198;
        public static int braking_threshold_2 = 2131886199;
        public static int braking_threshold_3 = 2131886200;
        public static int braking_threshold_4 = 2131886201;
        public static int but_not_less_than_every_s = 2131886202;
        public static int buzzer = 2131886203;
        public static int buzzer_with_integrated_generator = 2131886204;
        public static int by_course = 2131886205;
        public static int by_distance = 2131886206;
        public static int by_imei = 2131886207;
        public static int by_model = 2131886208;
        public static int by_name = 2131886209;
        public static int by_time = 2131886210;
        public static int c_begin = 2131886211;
        public static int c_bluetooth = 2131886212;
        public static int c_bluetooth_devices = 2131886213;
        public static int c_cancel = 2131886214;
        public static int c_close = 2131886215;
        public static int c_confirmation = 2131886216;
        public static int c_connecting = 2131886217;
        public static int c_data_received = 2131886218;
        public static int c_debug = 2131886219;
        public static int c_device_connection_method = 2131886220;
        public static int c_do_not_show_again = 2131886221;
        public static int c_end = 2131886222;
        public static int c_enter_device_control_password = 2131886223;
        public static int c_enter_name = 2131886224;
        public static int c_enter_password = 2131886225;
        public static int c_help = 2131886226;
        public static int c_incorrect_password = 2131886227;
        public static int c_incorrect_time_interval = 2131886228;
        public static int c_internet_rcs = 2131886229;
        public static int c_invalid_value = 2131886230;
        public static int c_no = 2131886231;
        public static int c_no_data = 2131886232;
        public static int c_no_files = 2131886233;
        public static int c_ok = 2131886234;
        public static int c_please_wait = 2131886235;
        public static int c_preparing = 2131886236;
        public static int c_progress = 2131886237;
        public static int c_question_with_mark_all_files_deletion = 2131886238;
        public static int c_question_without_mark_file_deletion = 2131886239;
        public static int c_required_parameter = 2131886240;
        public static int c_save_as = 2131886241;
        public static int c_searching = 2131886242;
        public static int c_select_time_interval = 2131886243;
        public static int c_terminal = 2131886244;
        public static int c_unit_day = 2131886245;
        public static int c_unit_hour = 2131886246;
        public static int c_unit_minute = 2131886247;
        public static int c_unit_second = 2131886248;
        public static int c_usb = 2131886249;
        public static int c_usb_devices = 2131886250;
        public static int c_warning = 2131886251;
        public static int c_yes = 2131886252;
        public static int calibrated = 2131886253;
        public static int calibration = 2131886254;
        public static int call_from_device = 2131886255;
        public static int call_from_subscriber = 2131886256;
        public static int can = 2131886264;
        public static int can_bus = 2131886265;
        public static int cancel = 2131886266;
        public static int cancel_all_changes = 2131886267;
        public static int canlog = 2131886268;
        public static int cannot_be_read = 2131886269;
        public static int cfg_group_sim_1 = 2131886270;
        public static int cfg_group_sim_2 = 2131886271;
        public static int cfg_group_work_with_sim_cards = 2131886272;
        public static int cfg_section_sim_card_setup = 2131886273;
        public static int cfg_sim_1_operator = 2131886274;
        public static int cfg_sim_1_operator_beeline = 2131886275;
        public static int cfg_sim_1_operator_megafon = 2131886276;
        public static int cfg_sim_1_operator_mts = 2131886277;
        public static int cfg_sim_1_operator_other_auto = 2131886278;
        public static int cfg_sim_2_operator = 2131886279;
        public static int cfg_sim_2_operator_beeline = 2131886280;
        public static int cfg_sim_2_operator_megafon = 2131886281;
        public static int cfg_sim_2_operator_mts = 2131886282;
        public static int cfg_sim_2_operator_other_auto = 2131886283;
        public static int cfg_trans_ap1_p1 = 2131886284;
        public static int cfg_trans_ap1_p2 = 2131886285;
        public static int cfg_trans_ap1_p3 = 2131886286;
        public static int cfg_trans_ap1_p4 = 2131886287;
        public static int cfg_trans_ap2_p1 = 2131886288;
        public static int cfg_trans_ap2_p2 = 2131886289;
        public static int cfg_trans_ap2_p3 = 2131886290;
        public static int cfg_trans_ap2_p4 = 2131886291;
        public static int cfg_trans_simprior_p1 = 2131886292;
        public static int cfg_trans_simprior_p1_v1 = 2131886293;
        public static int cfg_trans_simprior_p1_v2 = 2131886294;
        public static int cfg_trans_simprior_p4 = 2131886295;
        public static int cfg_trans_simprior_p4_v0 = 2131886296;
        public static int cfg_trans_simprior_p4_v1 = 2131886297;
        public static int cfg_trans_simprior_p5 = 2131886298;
        public static int change_device_operation_mode = 2131886299;
        public static int change_operator_settings = 2131886300;
        public static int change_output_states = 2131886301;
        public static int change_sim = 2131886302;
        public static int choose_email_client = 2131886306;
        public static int close = 2131886308;
        public static int colon = 2131886309;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886310;
        public static int command_copied = 2131886311;
        public static int command_history = 2131886351;
        public static int commands = 2131886352;
        public static int communication_state = 2131886354;
        public static int complex_events = 2131886355;
        public static int complex_events_application = 2131886356;
        public static int complex_events_file_reading = 2131886357;
        public static int complex_events_file_writing = 2131886358;
        public static int complex_events_files = 2131886359;
        public static int configuration = 2131886360;
        public static int configuration_file_reading = 2131886362;
        public static int configuration_file_writing = 2131886363;
        public static int configuration_files = 2131886364;
        public static int confirm_sd_sync_with_server = 2131886367;
        public static int confirmation = 2131886368;
        public static int connect = 2131886369;
        public static int connect_automatically = 2131886370;
        public static int connect_if_there_is_no_information = 2131886371;
        public static int connect_to_rcs = 2131886372;
        public static int connect_with_specified_period = 2131886373;
        public static int connecting = 2131886374;
        public static int connection = 2131886375;
        public static int connection_error = 2131886376;
        public static int connection_of_sensors = 2131886377;
        public static int connection_period_s = 2131886378;
        public static int connection_type = 2131886379;
        public static int connection_with_bt_sensor_1 = 2131886380;
        public static int connection_with_bt_sensor_2 = 2131886381;
        public static int connection_with_bt_sensor_3 = 2131886382;
        public static int connection_with_bt_sensor_4 = 2131886383;
        public static int connection_with_rcs_rfu = 2131886384;
        public static int connection_with_rcs_rfu_drc = 2131886385;
        public static int connection_with_server_1 = 2131886386;
        public static int connection_with_server_2 = 2131886387;
        public static int connection_with_server_3 = 2131886388;
        public static int constantly = 2131886389;
        public static int contacts = 2131886390;
        public static int continuous = 2131886391;
        public static int control = 2131886392;
        public static int control_outputs = 2131886419;
        public static int control_outputs_1_4 = 2131886420;
        public static int coordinate_averaging_mode = 2131886430;
        public static int coordinate_processing = 2131886431;
        public static int copy_sms_command = 2131886432;
        public static int could_not_connect_to_the_device = 2131886439;
        public static int could_not_download_the_firmware_file = 2131886440;
        public static int could_not_download_the_relevant_firmware = 2131886441;
        public static int could_not_establish_a_connection_with_RCS = 2131886442;
        public static int could_not_parse_the_xml_configuration = 2131886443;
        public static int could_not_read_the_xml_configuration = 2131886444;
        public static int could_not_receive_important_info_from_the_device = 2131886445;
        public static int could_not_save_changes = 2131886446;
        public static int could_not_save_the_relevant_firmware = 2131886447;
        public static int could_not_save_the_telemetry_file = 2131886448;
        public static int could_not_save_the_xml_configuration = 2131886449;
        public static int could_not_save_your_changes = 2131886450;
        public static int could_not_send_the_sms_command_to_the_device = 2131886451;
        public static int could_not_synchronize_time = 2131886452;
        public static int could_not_update_the_firmware = 2131886453;
        public static int could_not_update_the_xml_configuration = 2131886454;
        public static int could_not_write_the_firmware = 2131886455;
        public static int could_not_write_the_xml_configuration = 2131886456;
        public static int counting_input_1 = 2131886457;
        public static int counting_input_2 = 2131886458;
        public static int counting_input_3 = 2131886459;
        public static int counting_input_4 = 2131886460;
        public static int counting_input_5 = 2131886461;
        public static int counting_input_6 = 2131886462;
        public static int course = 2131886463;
        public static int create = 2131886464;
        public static int dataReceived = 2131886465;
        public static int data_received = 2131886466;
        public static int date = 2131886467;
        public static int day = 2131886468;
        public static int debug = 2131886469;
        public static int default_command = 2131886470;
        public static int default_command_name_accelerometer_calibration = 2131886471;
        public static int default_command_name_accelerometer_calibration_status_request = 2131886472;
        public static int default_command_name_device_operation_mod_change = 2131886473;
        public static int default_command_name_device_restart = 2131886474;
        public static int default_command_name_mark_all_messages_as_sent_to_server = 2131886475;
        public static int default_command_name_mileage_setting = 2131886476;
        public static int default_command_name_outputs_states_change = 2131886477;
        public static int default_command_name_sim_cards_change = 2131886478;
        public static int default_command_name_telemetry_resending_to_server = 2131886479;
        public static int default_commands = 2131886480;
        public static int default_web_client_id = 2131886481;
        public static int degree = 2131886482;
        public static int degree_celsius = 2131886483;
        public static int delay_before_end_of_excess_ms = 2131886484;
        public static int delay_of_alarm_after_sensor_triggering_s = 2131886485;
        public static int delay_of_excess_fixation_ms = 2131886486;
        public static int delete = 2131886487;
        public static int delete_all = 2131886488;
        public static int detect = 2131886489;
        public static int device = 2131886490;
        public static int deviceConnectionMethod = 2131886491;
        public static int deviceControlPassword = 2131886492;
        public static int device_info = 2131886493;
        public static int device_information = 2131886494;
        public static int device_model = 2131886495;
        public static int device_reboot = 2131886496;
        public static int device_sim_number = 2131886497;
        public static int device_status = 2131886498;
        public static int device_time_rtc = 2131886499;
        public static int disable_current_state_transfer = 2131886500;
        public static int disable_extra_messages = 2131886501;
        public static int disable_sleep_mode = 2131886502;
        public static int disconnect = 2131886503;
        public static int disconnect_from_rcs = 2131886504;
        public static int disconnected = 2131886505;
        public static int disconnectionQuestion = 2131886506;
        public static int discrete_input_1 = 2131886507;
        public static int discrete_input_2 = 2131886508;
        public static int discrete_input_3 = 2131886509;
        public static int discrete_inputs = 2131886510;
        public static int discrete_inputs_1_8 = 2131886511;
        public static int discrete_nc_minus = 2131886512;
        public static int discrete_nc_plus = 2131886513;
        public static int discrete_no_minis = 2131886514;
        public static int discrete_no_plus = 2131886515;
        public static int dispatch_center_id = 2131886516;
        public static int displacement_sensor = 2131886517;
        public static int displacement_sh3 = 2131886518;
        public static int distance_m = 2131886519;
        public static int doNotShowAgain = 2131886520;
        public static int do_not_average = 2131886521;
        public static int do_not_count_in_movement = 2131886522;
        public static int do_not_record = 2131886523;
        public static int do_not_switch_to_guard_if_engine_on = 2131886524;
        public static int do_not_switch_to_guard_if_guard_sensor_on = 2131886525;
        public static int do_not_switch_to_guard_if_ignition_on = 2131886526;
        public static int do_not_turn_off_the_screen_while_the_app_is_running = 2131886527;
        public static int do_not_use_server_within_s = 2131886528;
        public static int do_not_work = 2131886529;
        public static int download = 2131886530;
        public static int download_bb_files_from_sd = 2131886531;
        public static int download_from_drc = 2131886532;
        public static int drc_connection = 2131886533;
        public static int duration_of_off_s = 2131886534;
        public static int duration_of_on_s = 2131886535;
        public static int ecodriving = 2131886536;
        public static int en = 2131886537;
        public static int enable = 2131886538;
        public static int enable_bluetooth = 2131886539;
        public static int enable_complex_events = 2131886540;
        public static int enable_coordinate_processing = 2131886541;
        public static int enable_filtering = 2131886542;
        public static int enable_lite_mode = 2131886543;
        public static int end_date = 2131886544;
        public static int end_time = 2131886545;
        public static int energy_saving = 2131886546;
        public static int engine = 2131886547;
        public static int engine_hours = 2131886548;
        public static int engine_hours_idle = 2131886549;
        public static int engine_hours_load = 2131886550;
        public static int engine_operation_sensor_by_supply_voltage = 2131886551;
        public static int engine_speed = 2131886552;
        public static int engine_temperature = 2131886553;
        public static int enterDeviceControlPassword = 2131886554;
        public static int enterPassword = 2131886555;
        public static int enter_mileage = 2131886556;
        public static int erase_current_calibration = 2131886557;
        public static int established = 2131886560;
        public static int evacuation = 2131886561;
        public static int evacuation_control = 2131886562;
        public static int exit = 2131886563;
        public static int external = 2131886565;
        public static int failure_complex_events_file_protected = 2131886568;
        public static int failure_complex_events_file_reading = 2131886569;
        public static int failure_complex_events_file_saving = 2131886570;
        public static int failure_complex_events_file_updating = 2131886571;
        public static int failure_complex_events_file_writing = 2131886572;
        public static int failure_configuration_file_reading = 2131886573;
        public static int failure_configuration_file_saving = 2131886574;
        public static int failure_configuration_file_updating = 2131886575;
        public static int failure_configuration_file_writing = 2131886576;
        public static int failure_configuration_saving = 2131886577;
        public static int failure_file_reading = 2131886578;
        public static int failure_file_saving = 2131886579;
        public static int failure_file_writing = 2131886580;
        public static int failure_firmware_file_updating = 2131886581;
        public static int failure_firmware_file_writing = 2131886582;
        public static int failure_telemetry_file_reading = 2131886583;
        public static int failure_telemetry_file_saving = 2131886584;
        public static int failure_telemetry_server_connection = 2131886585;
        public static int fast = 2131886586;
        public static int features = 2131886587;
        public static int file_name = 2131886588;
        public static int file_reading = 2131886589;
        public static int file_tmi = 2131886590;
        public static int files_tmi = 2131886591;
        public static int find = 2131886592;
        public static int find_bb_file = 2131886593;
        public static int find_on_the_mobile_device = 2131886594;
        public static int find_tmi_file = 2131886595;
        public static int fined = 2131886596;
        public static int fined_on_the_mobile_device = 2131886597;
        public static int firmware = 2131886598;
        public static int firmware_date = 2131886599;
        public static int firmware_file_writing = 2131886600;
        public static int firmware_files = 2131886601;
        public static int firmware_version = 2131886602;
        public static int firmwares = 2131886603;
        public static int fix = 2131886604;
        public static int fix_recovery = 2131886605;
        public static int fix_stop_if_there_is_no_movement_more_than_s = 2131886606;
        public static int fixation_of_coordinates = 2131886607;
        public static int fixed_angle = 2131886608;
        public static int fixes = 2131886609;
        public static int flash_1 = 2131886610;
        public static int flashes_2 = 2131886611;
        public static int flashes_3 = 2131886612;
        public static int flashes_4 = 2131886613;
        public static int flashes_5 = 2131886614;
        public static int flex_protocol_version = 2131886615;
        public static int flex_version = 2131886616;
        public static int fls = 2131886617;
        public static int fls_1 = 2131886618;
        public static int fls_10 = 2131886619;
        public static int fls_11 = 2131886620;
        public static int fls_12 = 2131886621;
        public static int fls_13 = 2131886622;
        public static int fls_14 = 2131886623;
        public static int fls_15 = 2131886624;
        public static int fls_16 = 2131886625;
        public static int fls_2 = 2131886626;
        public static int fls_3 = 2131886627;
        public static int fls_4 = 2131886628;
        public static int fls_5 = 2131886629;
        public static int fls_6 = 2131886630;
        public static int fls_7 = 2131886631;
        public static int fls_8 = 2131886632;
        public static int fls_9 = 2131886633;
        public static int fls_rs_485_1 = 2131886634;
        public static int fls_rs_485_2 = 2131886635;
        public static int fls_rs_485_3 = 2131886636;
        public static int fls_rs_485_4 = 2131886637;
        public static int fls_rs_485_5 = 2131886638;
        public static int fls_rs_485_6 = 2131886639;
        public static int fls_setup = 2131886640;
        public static int fls_type = 2131886641;
        public static int frequency_input_1 = 2131886642;
        public static int frequency_input_2 = 2131886643;
        public static int frequency_input_3 = 2131886644;
        public static int frequency_input_4 = 2131886645;
        public static int frequency_input_5 = 2131886646;
        public static int frequency_input_6 = 2131886647;
        public static int frequency_measurement = 2131886648;
        public static int from = 2131886649;
        public static int fuel_level = 2131886650;
        public static int fuel_level_sensors = 2131886651;
        public static int full_fuel_consumption = 2131886652;
        public static int full_mileage = 2131886653;
        public static int gcm_defaultSenderId = 2131886654;
        public static int general = 2131886655;
        public static int general_purpose = 2131886656;
        public static int general_settings = 2131886657;
        public static int gnss = 2131886658;
        public static int gnss_jamming = 2131886659;
        public static int gnss_plus_accelerometer = 2131886660;
        public static int gnss_state = 2131886661;
        public static int google_api_key = 2131886662;
        public static int google_app_id = 2131886663;
        public static int google_crash_reporting_api_key = 2131886664;
        public static int google_storage_bucket = 2131886665;
        public static int gprs = 2131886666;
        public static int gprs_2g = 2131886667;
        public static int gsm = 2131886668;
        public static int gsm_jamming = 2131886669;
        public static int gsm_level = 2131886670;
        public static int gsm_state = 2131886671;
        public static int guard = 2131886672;
        public static int guard_mode_setup = 2131886673;
        public static int hdop_is_more_than = 2131886674;
        public static int hdop_pdop = 2131886675;
        public static int height = 2131886676;
        public static int help = 2131886677;
        public static int hertz = 2131886678;
        public static int high_frequency_humidity_1 = 2131886680;
        public static int high_frequency_humidity_2 = 2131886681;
        public static int high_frequency_humidity_3 = 2131886682;
        public static int high_frequency_humidity_4 = 2131886683;
        public static int high_frequency_temperature_1 = 2131886684;
        public static int high_frequency_temperature_2 = 2131886685;
        public static int high_frequency_temperature_3 = 2131886686;
        public static int high_frequency_temperature_4 = 2131886687;
        public static int high_frequency_temperature_sensors = 2131886688;
        public static int history = 2131886689;
        public static int home_network = 2131886690;
        public static int home_network_operation_mode = 2131886691;
        public static int horizontal_1 = 2131886692;
        public static int horizontal_2 = 2131886693;
        public static int hour = 2131886694;
        public static int ignition_line = 2131886696;
        public static int ignore_triggering_of_sensors_s = 2131886697;
        public static int imei = 2131886698;
        public static int impact_tilt_displacement_sensor = 2131886699;
        public static int in1_sensor = 2131886700;
        public static int in2_sensor = 2131886701;
        public static int in3_sensor = 2131886702;
        public static int in4_sensor = 2131886703;
        public static int in5_sensor = 2131886704;
        public static int in6_sensor = 2131886705;
        public static int incorrectPassword = 2131886706;
        public static int incorrect_value = 2131886707;
        public static int increment_relative_to_previous_record = 2131886708;
        public static int indication_by_buzzer = 2131886709;
        public static int industrial_interference = 2131886710;
        public static int info = 2131886711;
        public static int input_1 = 2131886712;
        public static int input_2 = 2131886713;
        public static int input_3 = 2131886714;
        public static int input_4 = 2131886715;
        public static int input_5 = 2131886716;
        public static int input_6 = 2131886717;
        public static int inputs = 2131886718;
        public static int inputs_outputs = 2131886719;
        public static int insert_your_usb_device = 2131886720;
        public static int internal = 2131886721;
        public static int internet_rcs = 2131886722;
        public static int interrupt_calibration_process = 2131886723;
        public static int invalid_value = 2131886724;
        public static int ip = 2131886725;
        public static int ip_dns = 2131886726;
        public static int iridium = 2131886727;
        public static int is_absent = 2131886728;
        public static int jamming = 2131886730;
        public static int kilometer = 2131886731;
        public static int kilometer_per_hour = 2131886732;
        public static int language = 2131886733;
        public static int lastSixDeviceImeiDigits = 2131886734;
        public static int last_record_number = 2131886735;
        public static int lateral_acceleration = 2131886736;
        public static int lateral_acceleration_threshold_1 = 2131886737;
        public static int lateral_acceleration_threshold_2 = 2131886738;
        public static int lateral_acceleration_threshold_3 = 2131886739;
        public static int lateral_acceleration_threshold_4 = 2131886740;
        public static int latitude = 2131886741;
        public static int lbs = 2131886742;
        public static int led_indication_during_alarm = 2131886743;
        public static int led_indication_during_transition_to_mode = 2131886744;
        public static int led_indication_in_mode = 2131886745;
        public static int level = 2131886746;
        public static int line = 2131886747;
        public static int line_for_mode_change = 2131886748;
        public static int line_pull_up = 2131886749;
        public static int litre = 2131886750;
        public static int lls = 2131886751;
        public static int lls_extended_range = 2131886752;
        public static int log_files = 2131886753;
        public static int login = 2131886754;
        public static int long_1 = 2131886755;
        public static int long_2 = 2131886756;
        public static int long_3 = 2131886757;
        public static int long_4 = 2131886758;
        public static int long_5 = 2131886759;
        public static int long_6 = 2131886760;
        public static int long_7 = 2131886761;
        public static int long_8 = 2131886762;
        public static int longitude = 2131886763;
        public static int lower_voltage_threshold_mv = 2131886764;
        public static int lte_4g = 2131886765;
        public static int mac_address = 2131886782;
        public static int main = 2131886783;
        public static int main_power = 2131886784;
        public static int main_server = 2131886785;
        public static int max_values_of_accelerations_and_speed = 2131886808;
        public static int megafon = 2131886809;
        public static int message_error_configuration_updating = 2131886810;
        public static int message_error_touch_memory_key_code_request = 2131886811;
        public static int meter = 2131886812;
        public static int mg = 2131886813;
        public static int microphone = 2131886814;
        public static int microphone_sensitivity = 2131886815;
        public static int mileage = 2131886816;
        public static int minute = 2131886817;
        public static int model = 2131886818;
        public static int most_likely_bad_bbfile = 2131886819;
        public static int move_timer_s = 2131886820;
        public static int movement_in_the_last_2_seconds_is_more_than_m = 2131886821;
        public static int mts = 2131886884;
        public static int name = 2131886885;
        public static int name_or_phone = 2131886886;
        public static int navigation = 2131886887;
        public static int navigation_state = 2131886888;
        public static int network_address = 2131886889;
        public static int never = 2131886890;
        public static int next = 2131886891;
        public static int next_xxx_coordinates_are_invalid_if = 2131886893;
        public static int no = 2131886894;
        public static int noData = 2131886895;
        public static int no_answer = 2131886896;
        public static int no_changes = 2131886897;
        public static int no_complex_events_files = 2131886898;
        public static int no_configuration_files = 2131886899;
        public static int no_configurations = 2131886900;
        public static int no_connection = 2131886901;
        public static int no_data = 2131886902;
        public static int no_files = 2131886903;
        public static int no_firmware_files = 2131886904;
        public static int no_necessary_device_information = 2131886905;
        public static int no_saved_files_tmi = 2131886906;
        public static int no_saved_firmwares = 2131886907;
        public static int no_saved_xml_configurations = 2131886908;
        public static int no_signal = 2131886909;
        public static int no_telemetry_files = 2131886910;
        public static int norm = 2131886911;
        public static int not_calibrated = 2131886912;
        public static int not_specified = 2131886913;
        public static int not_used = 2131886914;
        public static int ntc_control_logs = 2131886915;
        public static int number_of_satellites = 2131886916;
        public static int object_id = 2131886917;
        public static int observation = 2131886918;
        public static int observation_mode_setup = 2131886919;
        public static int off = 2131886920;
        public static int ok = 2131886921;
        public static int on = 2131886922;
        public static int open_sd_card = 2131886923;
        public static int operating_mode = 2131886924;
        public static int operating_mode_and_power_state = 2131886925;
        public static int operation_mode = 2131886926;
        public static int operator = 2131886927;
        public static int other_auto = 2131886928;
        public static int output_1 = 2131886929;
        public static int output_2 = 2131886930;
        public static int output_3 = 2131886931;
        public static int output_4 = 2131886932;
        public static int outputs = 2131886933;
        public static int parameter_1 = 2131886934;
        public static int parameter_10 = 2131886935;
        public static int parameter_11 = 2131886936;
        public static int parameter_12 = 2131886937;
        public static int parameter_2 = 2131886938;
        public static int parameter_3 = 2131886939;
        public static int parameter_4 = 2131886940;
        public static int parameter_5 = 2131886941;
        public static int parameter_6 = 2131886942;
        public static int parameter_7 = 2131886943;
        public static int parameter_8 = 2131886944;
        public static int parameter_9 = 2131886945;
        public static int parameters = 2131886946;
        public static int parameters_of_autoinformer = 2131886947;
        public static int parameters_of_display = 2131886948;
        public static int pass_in_parameter = 2131886949;
        public static int password = 2131886950;
        public static int password_for_sms_control = 2131886951;
        public static int percent = 2131886957;
        public static int period_s = 2131886958;
        public static int periodic_connection = 2131886959;
        public static int periodic_ij = 2131886960;
        public static int periodic_oe = 2131886961;
        public static int periodic_operation_mode = 2131886962;
        public static int permanent_connection = 2131886963;
        public static int permanent_oe = 2131886964;
        public static int permanent_yj = 2131886965;
        public static int phone = 2131886966;
        public static int pin = 2131886967;
        public static int ping_period_s = 2131886968;
        public static int pitch_angle = 2131886969;
        public static int pleaseWait = 2131886970;
        public static int please_wait = 2131886971;
        public static int port = 2131886972;
        public static int power_failure_limit_mv = 2131886973;
        public static int power_off_sensor = 2131886974;
        public static int power_recovery_limit_mv = 2131886975;
        public static int power_recovery_minus_power_failure_not_less_than_100_mv = 2131886976;
        public static int preparing = 2131886977;
        public static int progress = 2131886979;
        public static int project_id = 2131886980;
        public static int protocol = 2131886981;
        public static int protocol_setup = 2131886982;
        public static int pulse = 2131886983;
        public static int pulse_counter = 2131886984;
        public static int pulse_frequency_inputs = 2131886985;
        public static int pulse_input_1 = 2131886986;
        public static int pulse_input_2 = 2131886987;
        public static int pulse_input_3 = 2131886988;
        public static int pulses_per_revolution = 2131886989;
        public static int qty = 2131886990;
        public static int question_connection = 2131886991;
        public static int question_delete_all_the_files = 2131886992;
        public static int question_mark = 2131886993;
        public static int question_with_mark_telemetry_file_list_sending_canceling = 2131886994;
        public static int question_without_mark_delete_the_file = 2131886995;
        public static int range = 2131886996;
        public static int range_0_255_s = 2131886997;
        public static int range_0_31000_mv = 2131886998;
        public static int rcs_address = 2131887001;
        public static int rcs_connection = 2131887002;
        public static int rcs_connection_setup = 2131887003;
        public static int rcs_ip = 2131887004;
        public static int rcs_is_connected = 2131887005;
        public static int rcs_port = 2131887006;
        public static int read = 2131887007;
        public static int read_complex_events_file = 2131887008;
        public static int read_configuration_file = 2131887009;
        public static int read_file_tmi = 2131887010;
        public static int read_protection = 2131887011;
        public static int read_telemetry_file = 2131887012;
        public static int read_xml_configuration = 2131887013;
        public static int reboot_the_device = 2131887014;
        public static int record_points = 2131887015;
        public static int register_end_of_excess = 2131887016;
        public static int register_excess_end = 2131887017;
        public static int registered_on_network = 2131887018;
        public static int registration = 2131887019;
        public static int reject_xxx_coordinates_qty = 2131887020;
        public static int request_accelerometer_calibration_state = 2131887021;
        public static int requiredParameter = 2131887022;
        public static int resend_telemetry_from_sd = 2131887023;
        public static int reserve_power = 2131887024;
        public static int reset_counter = 2131887025;
        public static int resetting = 2131887026;
        public static int resume = 2131887027;
        public static int roaming = 2131887028;
        public static int roaming_setup = 2131887029;
        public static int roll_angle = 2131887030;
        public static int root = 2131887031;
        public static int rpm = 2131887032;
        public static int rs485_bluetooth_1 = 2131887033;
        public static int rs485_bluetooth_2 = 2131887034;
        public static int rs485_bluetooth_3 = 2131887035;
        public static int rs485_bluetooth_4 = 2131887036;
        public static int rs485_bluetooth_5 = 2131887037;
        public static int rs485_bluetooth_6 = 2131887038;
        public static int rs_232 = 2131887039;
        public static int rs_485 = 2131887040;
        public static int rs_485_bluetooth = 2131887041;
        public static int rtc_generator_type = 2131887042;
        public static int ru = 2131887043;
        public static int running = 2131887044;
        public static int satellites_are_less_than_qty = 2131887045;
        public static int save = 2131887046;
        public static int save_as = 2131887047;
        public static int screenOrientation = 2131887048;
        public static int sd_card = 2131887049;
        public static int sd_root = 2131887050;
        public static int search = 2131887051;
        public static int searching = 2131887054;
        public static int sec = 2131887057;
        public static int secAgo = 2131887058;
        public static int sec_ago = 2131887059;
        public static int second = 2131887060;
        public static int secure_blocking = 2131887061;
        public static int see_in_ntc_configurator = 2131887062;
        public static int select_all = 2131887063;
        public static int select_at_least_one_telemetry_files = 2131887064;
        public static int select_file = 2131887065;
        public static int send = 2131887066;
        public static int send_a_user_command = 2131887067;
        public static int send_messages_in_groups = 2131887068;
        public static int send_one_message_with_specified_period = 2131887069;
        public static int send_sms = 2131887070;
        public static int send_telemetry_files_to_server = 2131887071;
        public static int send_to_server = 2131887072;
        public static int send_to_support = 2131887073;
        public static int send_user_command = 2131887074;
        public static int sensor_1 = 2131887075;
        public static int sensor_2 = 2131887076;
        public static int sensor_3 = 2131887077;
        public static int sensor_4 = 2131887078;
        public static int sensor_code = 2131887079;
        public static int sensor_model = 2131887080;
        public static int sensor_triggering_delay_s = 2131887081;
        public static int sensor_type = 2131887082;
        public static int sensors = 2131887083;
        public static int sensors_for_exit_from_coordinate_averaging_mode = 2131887084;
        public static int sent_at = 2131887085;
        public static int server = 2131887086;
        public static int server_connection = 2131887087;
        public static int server_ip = 2131887088;
        public static int server_port = 2131887089;
        public static int service = 2131887090;
        public static int session_id = 2131887091;
        public static int set_as_default = 2131887092;
        public static int set_mileage = 2131887093;
        public static int set_triggering_threshold_manually = 2131887094;
        public static int settings = 2131887095;
        public static int setup_of_servers = 2131887096;
        public static int setup_of_sims = 2131887097;
        public static int short_1 = 2131887098;
        public static int short_2 = 2131887099;
        public static int short_3 = 2131887100;
        public static int short_4 = 2131887101;
        public static int short_5 = 2131887102;
        public static int short_6 = 2131887103;
        public static int short_7 = 2131887104;
        public static int short_8 = 2131887105;
        public static int signal_analysis_time_s = 2131887108;
        public static int signal_from_bt_sensor_1 = 2131887109;
        public static int signal_from_bt_sensor_2 = 2131887110;
        public static int signal_from_bt_sensor_3 = 2131887111;
        public static int signal_from_bt_sensor_4 = 2131887112;
        public static int signal_level = 2131887113;
        public static int signal_type = 2131887114;
        public static int sim = 2131887115;
        public static int sim_1 = 2131887116;
        public static int sim_2 = 2131887117;
        public static int sim_extraction_сontrol = 2131887118;
        public static int sims_cards_setup = 2131887119;
        public static int single = 2131887120;
        public static int sleep_mode = 2131887121;
        public static int slow = 2131887122;
        public static int sms_password = 2131887123;
        public static int sms_setup = 2131887124;
        public static int sound_indication_during_alarm = 2131887125;
        public static int sound_indication_during_transition_to_mode = 2131887126;
        public static int speaker_volume = 2131887127;
        public static int speakerphone = 2131887128;
        public static int specify_end_date_time = 2131887129;
        public static int specify_output_lines = 2131887130;
        public static int specify_start_date_time = 2131887131;
        public static int speed = 2131887132;
        public static int speed_control = 2131887133;
        public static int speed_increase_in_1_s_is_more_than_km_h = 2131887134;
        public static int speed_is_more_than_km_h = 2131887135;
        public static int speed_of_excess_km_h = 2131887136;
        public static int speed_of_recovery_km_h = 2131887137;
        public static int speed_threshold_1 = 2131887138;
        public static int speed_threshold_2 = 2131887139;
        public static int speed_threshold_3 = 2131887140;
        public static int speed_threshold_4 = 2131887141;
        public static int speed_threshold_5 = 2131887142;
        public static int speed_threshold_6 = 2131887143;
        public static int start_autonomous_calibration = 2131887144;
        public static int start_calibration_by_gnss = 2131887145;
        public static int start_date = 2131887146;
        public static int start_time = 2131887147;
        public static int state = 2131887148;
        public static int status_of_bt_sensor_1 = 2131887150;
        public static int status_of_bt_sensor_2 = 2131887151;
        public static int status_of_bt_sensor_3 = 2131887152;
        public static int status_of_bt_sensor_4 = 2131887153;
        public static int status_of_functional_modules_1 = 2131887154;
        public static int status_of_functional_modules_2 = 2131887155;
        public static int stop_definition = 2131887156;
        public static int stop_definition_mode = 2131887157;
        public static int stop_periodic_triggering = 2131887158;
        public static int stop_timer_s = 2131887159;
        public static int stopped = 2131887160;
        public static int stops_and_coordinate_averaging = 2131887161;
        public static int strong_impact_sensor = 2131887162;
        public static int strong_impact_sh2 = 2131887163;
        public static int subscribers = 2131887164;
        public static int success_complex_events_file_reading = 2131887165;
        public static int success_complex_events_file_updating = 2131887166;
        public static int success_configuration_file_reading = 2131887167;
        public static int success_configuration_file_updating = 2131887168;
        public static int success_configuration_file_writing = 2131887169;
        public static int success_file_reading = 2131887170;
        public static int success_firmware_file_updating = 2131887171;
        public static int success_firmware_file_writing = 2131887172;
        public static int success_telemetry_file_reading = 2131887173;
        public static int such_file_already_exists = 2131887174;
        public static int supply_voltage_sensor = 2131887175;
        public static int sync_time_by_gprs = 2131887176;
        public static int system_parameters = 2131887177;
        public static int system_sensors_sh_1_4 = 2131887179;
        public static int system_settings = 2131887180;
        public static int tachometer = 2131887181;
        public static int tachometer_line = 2131887182;
        public static int tamper_sensor_in7 = 2131887183;
        public static int telemetry = 2131887184;
        public static int telemetryRequestPeriodS = 2131887185;
        public static int telemetry_bluetoothModule_false = 2131887196;
        public static int telemetry_bluetoothModule_true = 2131887197;
        public static int telemetry_boxOpening_false = 2131887201;
        public static int telemetry_boxOpening_true = 2131887202;
        public static int telemetry_complexEventsApplication_0 = 2131887226;
        public static int telemetry_complexEventsApplication_1 = 2131887227;
        public static int telemetry_complexEventsApplication_2 = 2131887228;
        public static int telemetry_complexEventsApplication_3 = 2131887229;
        public static int telemetry_complexEventsApplication_4 = 2131887230;
        public static int telemetry_complexEventsApplication_5 = 2131887231;
        public static int telemetry_energySaving_false = 2131887276;
        public static int telemetry_energySaving_true = 2131887277;
        public static int telemetry_evacuation_false = 2131887289;
        public static int telemetry_evacuation_true = 2131887290;
        public static int telemetry_file_reading = 2131887291;
        public static int telemetry_file_sending = 2131887292;
        public static int telemetry_file_sending_aborted = 2131887293;
        public static int telemetry_files = 2131887294;
        public static int telemetry_group_name_accelerometer = 2131887316;
        public static int telemetry_group_name_analogInputs = 2131887317;
        public static int telemetry_group_name_canBus = 2131887318;
        public static int telemetry_group_name_communicationState = 2131887319;
        public static int telemetry_group_name_controlOutputs = 2131887320;
        public static int telemetry_group_name_discreteInputs = 2131887321;
        public static int telemetry_group_name_fuelLevelSensors = 2131887322;
        public static int telemetry_group_name_highFrequencyTemperatureSensors = 2131887323;
        public static int telemetry_group_name_navigationState = 2131887324;
        public static int telemetry_group_name_operationModeAndPowerState = 2131887325;
        public static int telemetry_group_name_pulseFrequencyInputs = 2131887326;
        public static int telemetry_group_name_temperatureSensors = 2131887327;
        public static int telemetry_instead_of_ping = 2131887344;
        public static int telemetry_parameter_name_analogInput1 = 2131887393;
        public static int telemetry_parameter_name_analogInput2 = 2131887394;
        public static int telemetry_parameter_name_analogInput3 = 2131887395;
        public static int telemetry_parameter_name_analogInput4 = 2131887396;
        public static int telemetry_parameter_name_analogInput5 = 2131887397;
        public static int telemetry_parameter_name_analogInput6 = 2131887398;
        public static int telemetry_parameter_name_battery = 2131887399;
        public static int telemetry_parameter_name_calibration = 2131887400;
        public static int telemetry_parameter_name_canBusEngineSpeed = 2131887401;
        public static int telemetry_parameter_name_canBusEngineTemperature = 2131887402;
        public static int telemetry_parameter_name_canBusFuelLevel = 2131887403;
        public static int telemetry_parameter_name_canBusFullFuelConsumption = 2131887404;
        public static int telemetry_parameter_name_canBusFullMileage = 2131887405;
        public static int telemetry_parameter_name_communicationState = 2131887406;
        public static int telemetry_parameter_name_connectionByBluetooth = 2131887407;
        public static int telemetry_parameter_name_connectionWithRcsRfu = 2131887408;
        public static int telemetry_parameter_name_connectionWithServer1 = 2131887409;
        public static int telemetry_parameter_name_connectionWithServer2 = 2131887410;
        public static int telemetry_parameter_name_connectionWithServer3 = 2131887411;
        public static int telemetry_parameter_name_controlOutput1 = 2131887412;
        public static int telemetry_parameter_name_controlOutput2 = 2131887413;
        public static int telemetry_parameter_name_controlOutput3 = 2131887414;
        public static int telemetry_parameter_name_controlOutput4 = 2131887415;
        public static int telemetry_parameter_name_course = 2131887416;
        public static int telemetry_parameter_name_deviceTimeRtc = 2131887417;
        public static int telemetry_parameter_name_discreteInput1 = 2131887418;
        public static int telemetry_parameter_name_discreteInput2 = 2131887419;
        public static int telemetry_parameter_name_discreteInput3 = 2131887420;
        public static int telemetry_parameter_name_discreteInput4 = 2131887421;
        public static int telemetry_parameter_name_discreteInput5 = 2131887422;
        public static int telemetry_parameter_name_discreteInput6 = 2131887423;
        public static int telemetry_parameter_name_displacementSh3 = 2131887424;
        public static int telemetry_parameter_name_engine = 2131887425;
        public static int telemetry_parameter_name_engineHours = 2131887426;
        public static int telemetry_parameter_name_engineHoursIdle = 2131887427;
        public static int telemetry_parameter_name_engineHoursLoad = 2131887428;
        public static int telemetry_parameter_name_fixationOfCoordinates = 2131887429;
        public static int telemetry_parameter_name_frequencyInput1 = 2131887430;
        public static int telemetry_parameter_name_frequencyInput2 = 2131887431;
        public static int telemetry_parameter_name_frequencyInput3 = 2131887432;
        public static int telemetry_parameter_name_frequencyInput4 = 2131887433;
        public static int telemetry_parameter_name_frequencyInput5 = 2131887434;
        public static int telemetry_parameter_name_frequencyInput6 = 2131887435;
        public static int telemetry_parameter_name_gnssJamming = 2131887436;
        public static int telemetry_parameter_name_gnssState = 2131887437;
        public static int telemetry_parameter_name_gsmJamming = 2131887438;
        public static int telemetry_parameter_name_gsmState = 2131887439;
        public static int telemetry_parameter_name_height = 2131887440;
        public static int telemetry_parameter_name_highFrequencySensorTemperature1 = 2131887441;
        public static int telemetry_parameter_name_highFrequencySensorTemperature2 = 2131887442;
        public static int telemetry_parameter_name_highFrequencySensorTemperature3 = 2131887443;
        public static int telemetry_parameter_name_highFrequencySensorTemperature4 = 2131887444;
        public static int telemetry_parameter_name_lastRecordNumber = 2131887445;
        public static int telemetry_parameter_name_latitude = 2131887446;
        public static int telemetry_parameter_name_longitude = 2131887447;
        public static int telemetry_parameter_name_mainPower = 2131887448;
        public static int telemetry_parameter_name_mileage = 2131887449;
        public static int telemetry_parameter_name_numberOfSatellites = 2131887450;
        public static int telemetry_parameter_name_operationMode = 2131887451;
        public static int telemetry_parameter_name_pitchAngle = 2131887452;
        public static int telemetry_parameter_name_pulseInput1 = 2131887453;
        public static int telemetry_parameter_name_pulseInput2 = 2131887454;
        public static int telemetry_parameter_name_pulseInput3 = 2131887455;
        public static int telemetry_parameter_name_pulseInput4 = 2131887456;
        public static int telemetry_parameter_name_pulseInput5 = 2131887457;
        public static int telemetry_parameter_name_pulseInput6 = 2131887458;
        public static int telemetry_parameter_name_registration = 2131887459;
        public static int telemetry_parameter_name_rollAngle = 2131887460;
        public static int telemetry_parameter_name_rs232Fls1Level = 2131887461;
        public static int telemetry_parameter_name_rs485Fls10Level = 2131887462;
        public static int telemetry_parameter_name_rs485Fls10Temperature = 2131887463;
        public static int telemetry_parameter_name_rs485Fls11Level = 2131887464;
        public static int telemetry_parameter_name_rs485Fls11Temperature = 2131887465;
        public static int telemetry_parameter_name_rs485Fls12Level = 2131887466;
        public static int telemetry_parameter_name_rs485Fls12Temperature = 2131887467;
        public static int telemetry_parameter_name_rs485Fls13Level = 2131887468;
        public static int telemetry_parameter_name_rs485Fls13Temperature = 2131887469;
        public static int telemetry_parameter_name_rs485Fls14Level = 2131887470;
        public static int telemetry_parameter_name_rs485Fls14Temperature = 2131887471;
        public static int telemetry_parameter_name_rs485Fls15Level = 2131887472;
        public static int telemetry_parameter_name_rs485Fls15Temperature = 2131887473;
        public static int telemetry_parameter_name_rs485Fls16Level = 2131887474;
        public static int telemetry_parameter_name_rs485Fls16Temperature = 2131887475;
        public static int telemetry_parameter_name_rs485Fls1Level = 2131887476;
        public static int telemetry_parameter_name_rs485Fls1Temperature = 2131887477;
        public static int telemetry_parameter_name_rs485Fls2Level = 2131887478;
        public static int telemetry_parameter_name_rs485Fls2Temperature = 2131887479;
        public static int telemetry_parameter_name_rs485Fls3Level = 2131887480;
        public static int telemetry_parameter_name_rs485Fls3Temperature = 2131887481;
        public static int telemetry_parameter_name_rs485Fls4Level = 2131887482;
        public static int telemetry_parameter_name_rs485Fls4Temperature = 2131887483;
        public static int telemetry_parameter_name_rs485Fls5Level = 2131887484;
        public static int telemetry_parameter_name_rs485Fls5Temperature = 2131887485;
        public static int telemetry_parameter_name_rs485Fls6Level = 2131887486;
        public static int telemetry_parameter_name_rs485Fls6Temperature = 2131887487;
        public static int telemetry_parameter_name_rs485Fls7Level = 2131887488;
        public static int telemetry_parameter_name_rs485Fls7Temperature = 2131887489;
        public static int telemetry_parameter_name_rs485Fls8Level = 2131887490;
        public static int telemetry_parameter_name_rs485Fls8Temperature = 2131887491;
        public static int telemetry_parameter_name_rs485Fls9Level = 2131887492;
        public static int telemetry_parameter_name_rs485Fls9Temperature = 2131887493;
        public static int telemetry_parameter_name_signalLevel = 2131887494;
        public static int telemetry_parameter_name_sim = 2131887495;
        public static int telemetry_parameter_name_speed = 2131887496;
        public static int telemetry_parameter_name_strongImpactSh2 = 2131887497;
        public static int telemetry_parameter_name_temperature1 = 2131887498;
        public static int telemetry_parameter_name_temperature2 = 2131887499;
        public static int telemetry_parameter_name_temperature3 = 2131887500;
        public static int telemetry_parameter_name_temperature4 = 2131887501;
        public static int telemetry_parameter_name_temperature5 = 2131887502;
        public static int telemetry_parameter_name_temperature6 = 2131887503;
        public static int telemetry_parameter_name_temperature7 = 2131887504;
        public static int telemetry_parameter_name_temperature8 = 2131887505;
        public static int telemetry_parameter_name_tiltSh4 = 2131887506;
        public static int telemetry_parameter_name_timeOfCoordinates = 2131887507;
        public static int telemetry_parameter_name_validityOfCoordinates = 2131887508;
        public static int telemetry_parameter_name_weakImpactSh1 = 2131887509;
        public static int telemetry_request_not_supported = 2131887525;
        public static int telemetry_request_period = 2131887526;
        public static int telemetry_request_period_sec = 2131887527;
        public static int telemetry_rtcGeneratorType_false = 2131887533;
        public static int telemetry_rtcGeneratorType_true = 2131887534;
        public static int telemetry_usbConnector_false = 2131887562;
        public static int telemetry_usbConnector_true = 2131887563;
        public static int temperature = 2131887575;
        public static int temperature_1 = 2131887576;
        public static int temperature_2 = 2131887577;
        public static int temperature_3 = 2131887578;
        public static int temperature_4 = 2131887579;
        public static int temperature_5 = 2131887580;
        public static int temperature_6 = 2131887581;
        public static int temperature_7 = 2131887582;
        public static int temperature_8 = 2131887583;
        public static int temperature_and_humidity_1 = 2131887584;
        public static int temperature_and_humidity_2 = 2131887585;
        public static int temperature_and_humidity_3 = 2131887586;
        public static int temperature_and_humidity_4 = 2131887587;
        public static int temperature_humidity = 2131887588;
        public static int temperature_sensor = 2131887589;
        public static int temperature_sensors = 2131887590;
        public static int temperature_sensors_ds1820 = 2131887591;
        public static int terminal = 2131887592;
        public static int test = 2131887593;
        public static int the_connection_has_been_closed = 2131887594;
        public static int the_connection_with_rcs_has_been_closed = 2131887595;
        public static int the_connection_with_the_device_has_been_closed = 2131887596;
        public static int the_device_is_being_rebooting = 2131887597;
        public static int the_device_is_connected = 2131887598;
        public static int the_device_is_not_responding = 2131887599;
        public static int the_file_has_been_updated_successfully_the_device_will_be_restarted = 2131887600;
        public static int the_interval_is_invalid = 2131887601;
        public static int the_relevant_firmware_has_been_downloaded_successfully = 2131887602;
        public static int the_telemetry_file_has_been_saved = 2131887603;
        public static int the_xml_configuration_has_been_saved_successfully = 2131887604;
        public static int this_field_is_required = 2131887605;
        public static int threshold = 2131887606;
        public static int threshold_duration = 2131887607;
        public static int tilt_angle_of_bt_sensor_1 = 2131887608;
        public static int tilt_angle_of_bt_sensor_2 = 2131887609;
        public static int tilt_angle_of_bt_sensor_3 = 2131887610;
        public static int tilt_angle_of_bt_sensor_4 = 2131887611;
        public static int tilt_angle_sensor = 2131887612;
        public static int tilt_angle_x_of_bt_sensor_1 = 2131887613;
        public static int tilt_angle_x_of_bt_sensor_2 = 2131887614;
        public static int tilt_angle_x_of_bt_sensor_3 = 2131887615;
        public static int tilt_angle_x_of_bt_sensor_4 = 2131887616;
        public static int tilt_angle_y_of_bt_sensor_1 = 2131887617;
        public static int tilt_angle_y_of_bt_sensor_2 = 2131887618;
        public static int tilt_angle_y_of_bt_sensor_3 = 2131887619;
        public static int tilt_angle_y_of_bt_sensor_4 = 2131887620;
        public static int tilt_angle_z_of_bt_sensor_1 = 2131887621;
        public static int tilt_angle_z_of_bt_sensor_2 = 2131887622;
        public static int tilt_angle_z_of_bt_sensor_3 = 2131887623;
        public static int tilt_angle_z_of_bt_sensor_4 = 2131887624;
        public static int tilt_sensor = 2131887625;
        public static int tilt_sh4 = 2131887626;
        public static int time_1 = 2131887627;
        public static int time_has_been_synchronized = 2131887628;
        public static int time_has_not_been_synchronized = 2131887629;
        public static int time_of_coordinates = 2131887630;
        public static int time_synchronization = 2131887631;
        public static int time_synchronization_status_not_synchronized = 2131887632;
        public static int time_synchronization_status_synchronization_error = 2131887633;
        public static int time_synchronization_status_synchronized = 2131887634;
        public static int times_2 = 2131887635;
        public static int times_3 = 2131887636;
        public static int times_4 = 2131887637;
        public static int times_5 = 2131887638;
        public static int timezone = 2131887639;
        public static int to = 2131887641;
        public static int track_setup = 2131887643;
        public static int transfer_all_accumulated_data = 2131887644;
        public static int transport_layer_protocol = 2131887645;
        public static int triggered = 2131887646;
        public static int type = 2131887647;
        public static int type_of_device_1 = 2131887648;
        public static int type_of_devices = 2131887649;
        public static int unit = 2131887650;
        public static int unknown = 2131887651;
        public static int update = 2131887652;
        public static int update_complex_events_file = 2131887653;
        public static int update_configuration_file = 2131887654;
        public static int update_firmware = 2131887655;
        public static int update_firmware_file = 2131887656;
        public static int update_on_the_device = 2131887657;
        public static int update_xml_configuration = 2131887658;
        public static int upper_threshold_minus_lower_threshold_not_less_than_100_mv = 2131887659;
        public static int upper_voltage_threshold_mv = 2131887660;
        public static int usb = 2131887661;
        public static int usb_connection = 2131887662;
        public static int usb_connector = 2131887663;
        public static int usb_devices = 2131887664;
        public static int usb_gprs_bluetooth_password = 2131887665;
        public static int use_as = 2131887666;
        public static int use_as_ignition = 2131887667;
        public static int use_fls = 2131887668;
        public static int use_fls_1 = 2131887669;
        public static int use_fls_2 = 2131887670;
        public static int use_fls_3 = 2131887671;
        public static int use_fls_4 = 2131887672;
        public static int use_fls_5 = 2131887673;
        public static int use_fls_6 = 2131887674;
        public static int use_guard_mode = 2131887675;
        public static int used = 2131887676;
        public static int used_sensors = 2131887677;
        public static int user_command = 2131887678;
        public static int user_parameters = 2131887679;
        public static int user_with_1_byte = 2131887680;
        public static int user_with_2_bytes = 2131887681;
        public static int user_with_4_bytes = 2131887682;
        public static int validity_of_coordinates = 2131887683;
        public static int version = 2131887684;
        public static int version_code = 2131887685;
        public static int vertical = 2131887686;
        public static int vertical_acceleration = 2131887687;
        public static int vertical_acceleration_threshold_1 = 2131887688;
        public static int vertical_acceleration_threshold_2 = 2131887689;
        public static int vertical_acceleration_threshold_3 = 2131887690;
        public static int vertical_acceleration_threshold_4 = 2131887691;
        public static int volt = 2131887692;
        public static int voltage_for_turning_on = 2131887693;
        public static int voltage_measurement = 2131887694;
        public static int warning = 2131887695;
        public static int wcdma_3g = 2131887696;
        public static int weak_impact_sensor = 2131887697;
        public static int weak_impact_sh1 = 2131887698;
        public static int wifi = 2131887699;
        public static int with_1_byte = 2131887700;
        public static int with_2_bytes = 2131887701;
        public static int with_4_bytes = 2131887702;
        public static int with_four_bytes = 2131887703;
        public static int with_frequent_triggering_block_line_for_s = 2131887704;
        public static int with_one_byte = 2131887705;
        public static int with_two_bytes = 2131887706;
        public static int working_with_devices = 2131887707;
        public static int xml_configuration = 2131887708;
        public static int xml_configurations = 2131887709;
        public static int yes = 2131887710;
        public static int your_changes_have_been_saved_successfully = 2131887711;
        public static int с_such_resource_already_exists = 2131887712;

        private string() {
        	// ignore
        }
    }

    public static final class style {
        public static int AppTheme = 2131951630;
        public static int ItemTextAppearanceActive = 2131951928;
        public static int NtcTheme = 2131951967;
        public static int NtcToolbarTheme = 2131951968;

        private style() {
        	// Empty
        }
    }

    public static final class styleable {
        public static int[] GlobalAttrs = {
        		2130969217
        	};
        public static int GlobalAttrs_label = 0;

        public static int[] Input = {
            2130969217, 2130969865
        };
        public static int[] Select = {
        	2130969217
        };
        public static int[] Slider = {
            16842766, 16842788, 16843078, 16843486,
            16843487, 2130969131, 2130969132, 2130969217,
            2130969218, 2130969219, 2130969410, 2130969786,
            2130969787, 2130969788, 2130969793, 2130969794,
            2130969795, 2130969799, 2130969800, 2130969801,
            2130969802, 2130969803, 2130969807, 2130969808,
            2130969809, 2130969842, 2130969843, 2130969844,
            2130969849, 2130969850, 2130969851
        };

        public static int[] SquareButton = {
            2130772545, 2130773108, 2130773152, 2130773170
        };
        public static int SquareButton_icon = 0;

        public static int SquareButton_text = 1;

        public static int SquareButton_textColor = 2;

        public static int SquareButton_textSize = 3;

        public static int Input_label = 0;

        public static int Input_type = 1;

        public static int Select_label = 0;

        public static int Slider_android_enabled = 0;

        public static int Slider_android_value = 1;

        public static int Slider_android_stepSize = 2;

        public static int Slider_android_valueFrom = 3;

        public static int Slider_android_valueTo = 4;

        public static int Slider_haloColor = 5;

        public static int Slider_haloRadius = 6;

        public static int Slider_label = 7;

        public static int Slider_labelBehavior = 8;

        public static int Slider_labelStyle = 9;

        public static int Slider_minTouchTargetSize = 10;

        public static int Slider_thumbColor = 11;

        public static int Slider_thumbElevation = 12;

        public static int Slider_thumbHeight = 13;

        public static int Slider_thumbRadius = 14;

        public static int Slider_thumbStrokeColor = 15;

        public static int Slider_thumbStrokeWidth = 16;

        public static int Slider_thumbTrackGapSize = 17;

        public static int Slider_thumbWidth = 18;

        public static int Slider_tickColor = 19;

        public static int Slider_tickColorActive = 20;

        public static int Slider_tickColorInactive = 21;

        public static int Slider_tickRadiusActive = 22;

        public static int Slider_tickRadiusInactive = 23;

        public static int Slider_tickVisible = 24;

        public static int Slider_trackColor = 25;

        public static int Slider_trackColorActive = 26;

        public static int Slider_trackColorInactive = 27;

        public static int Slider_trackHeight = 28;

        public static int Slider_trackInsideCornerSize = 29;

        public static int Slider_trackStopIndicatorSize = 30;

        private styleable() {
        	//Empty
        }
    }

    public static final class xml {
        public static int file_provider_paths = 2132082688;

        public static int network_security_config = 2132082689;

        public static int usb_device_filter = 2132082690;

        private xml() {
        	//Empty
        }
    }
}
