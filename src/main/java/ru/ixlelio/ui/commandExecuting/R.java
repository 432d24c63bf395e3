package ru.ixlelio.ui.commandExecuting;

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

    public static final class id {
        public static int answer = 2131296346;
        public static int arrow = 2131296353;
        public static int command = 2131296443;
        public static int commandList = 2131296444;
        public static int command_history = 2131296445;
        public static int command_history_tab = 2131296446;
        public static int command_history_tab_cursor = 2131296447;
        public static int command_list_tab = 2131296448;
        public static int command_list_tab_cursor = 2131296449;
        public static int command_name = 2131296450;
        public static int enable_end_time = 2131296691;
        public static int enable_start_time = 2131296693;
        public static int end_date = 2131296696;
        public static int end_time = 2131296698;
        public static int fragment_container = 2131296738;
        public static int no_data = 2131297141;
        public static int output1 = 2131297172;
        public static int output1_state = 2131297173;
        public static int output2 = 2131297174;
        public static int output2_state = 2131297175;
        public static int output3 = 2131297176;
        public static int output3_state = 2131297177;
        public static int output4 = 2131297178;
        public static int output4_state = 2131297179;
        public static int received_at = 2131297363;
        public static int sent_at = 2131297503;
        public static int server = 2131297505;
        public static int start_date = 2131297573;
        public static int start_time = 2131297574;
        public static int unread_command_history_count = 2131297795;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_command_executing = 2131492932;
        public static int fragment_command_history = 2131492933;
        public static int fragment_command_list = 2131492934;
        public static int item_command = 2131492967;
        public static int item_command_history = 2131492968;
        public static int item_exposed_dropdown_menu = 2131492972;
        public static int layout_command_output_state_change = 2131492981;
        public static int layout_command_telemetry_resending_to_server = 2131492982;

        private layout() {
        }
    }

    public static final class string {
        public static int command_executing_accelerometer_calibration = 2131886312;
        public static int command_executing_accelerometer_calibration_state_request = 2131886313;
        public static int command_executing_additional_server1 = 2131886314;
        public static int command_executing_additional_server2 = 2131886315;
        public static int command_executing_all_servers = 2131886316;
        public static int command_executing_answer = 2131886317;
        public static int command_executing_command = 2131886318;
        public static int command_executing_commands = 2131886319;
        public static int command_executing_device_operation_mode_change = 2131886320;
        public static int command_executing_device_restart = 2131886321;
        public static int command_executing_end_date = 2131886322;
        public static int command_executing_end_time = 2131886323;
        public static int command_executing_erase_current_calibration = 2131886324;
        public static int command_executing_execute = 2131886325;
        public static int command_executing_guard = 2131886326;
        public static int command_executing_history = 2131886327;
        public static int command_executing_incorrect_value = 2131886328;
        public static int command_executing_interrupt_calibration_process = 2131886329;
        public static int command_executing_main_server = 2131886330;
        public static int command_executing_mark_all_messages_as_sent = 2131886331;
        public static int command_executing_mileage_setting = 2131886332;
        public static int command_executing_no_executed_commands = 2131886333;
        public static int command_executing_no_parameters = 2131886334;
        public static int command_executing_observation = 2131886335;
        public static int command_executing_output1 = 2131886336;
        public static int command_executing_output2 = 2131886337;
        public static int command_executing_output3 = 2131886338;
        public static int command_executing_output4 = 2131886339;
        public static int command_executing_output_state_change = 2131886340;
        public static int command_executing_received_at = 2131886341;
        public static int command_executing_sent_at = 2131886342;
        public static int command_executing_server = 2131886343;
        public static int command_executing_sim_card_change = 2131886344;
        public static int command_executing_start_autonomous_calibration = 2131886345;
        public static int command_executing_start_calibration_by_gnss = 2131886346;
        public static int command_executing_start_date = 2131886347;
        public static int command_executing_start_time = 2131886348;
        public static int command_executing_telemetry_resending_to_server = 2131886349;
        public static int command_executing_user = 2131886350;

        private string() {
        }
    }
}
