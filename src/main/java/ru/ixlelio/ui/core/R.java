package ru.ixlelio.ui.core;

/**
 * Class that provides resource identifiers.
 */
public final class R {

    private R() {
    }

    public static final class attr {
        public static int divider_title = 2130968971;
        public static int expansionPanelLayout_openSingle = 2130772436;
        public static int expansionPanel_expanded = 2130772437;
        public static int expansionPanel_title = 2130772438;
        public static int materialPopupMenuStyle = 2130969364;
        public static int mpm_activeIconColor = 2130969464;
        public static int mpm_paddingBottom = 2130969465;
        public static int mpm_paddingEnd = 2130969466;
        public static int mpm_paddingStart = 2130969467;
        public static int mpm_paddingTop = 2130969468;
        public static int mpm_primaryTextColor = 2130969469;
        public static int mpm_secondaryTextColor = 2130969470;
        public static int mpm_separatorColor = 2130969471;

        private attr() {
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

    public static final class dimen {
        public static int action_bar_height = 2131165265;
        public static int additional_bar_height = 2131165266;
        public static int dialog_corner_radius = 2131165335;
        public static int item_height = 2131165354;
        public static int margin_12 = 2131165746;
        public static int margin_14 = 2131165747;
        public static int margin_16 = 2131165748;
        public static int margin_2 = 2131165749;
        public static int margin_24 = 2131165750;
        public static int margin_4 = 2131165751;
        public static int margin_8 = 2131165752;
        public static int margin_extra_small = 2131165753;
        public static int margin_normal = 2131165754;
        public static int margin_small = 2131165755;
        public static int mpm_popup_menu_item_height = 2131165827;
        public static int mpm_popup_menu_item_icon_margin_end = 2131165828;
        public static int mpm_popup_menu_item_label_text_size = 2131165829;
        public static int mpm_popup_menu_item_padding_horizontal = 2131165830;
        public static int mpm_popup_menu_item_section_label_margin_bottom = 2131165831;
        public static int mpm_popup_menu_item_section_label_text_size = 2131165832;
        public static int mpm_popup_menu_item_section_separator_height = 2131165833;
        public static int mpm_popup_menu_item_section_separator_margin_vertical = 2131165834;
        public static int mpm_popup_menu_max_width = 2131165835;
        public static int mpm_popup_menu_min_width = 2131165836;
        public static int mpm_popup_menu_vertical_padding = 2131165837;
        public static int mpm_popup_menu_width_unit = 2131165838;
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
        public static int tab_bar_height = 2131166072;
        public static int tab_cursor_height = 2131166073;
        public static int text_large = 2131166074;
        public static int text_normal = 2131166075;
        public static int text_size_12 = 2131166076;
        public static int text_size_14 = 2131166077;
        public static int text_size_16 = 2131166078;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_additional_bar_bottom = 2131230841;
        public static int background_expansion_panel_body = 2131230846;
        public static int background_expansion_panel_head = 2131230847;
        public static int background_fab_label = 2131230848;
        public static int background_item = 2131230857;
        public static int background_tab = 2131230860;
        public static int border_bottom = 2131230863;
        public static int border_bottom_dashed = 2131230864;
        public static int icon_done = 2131230935;
        public static int icon_no_data = 2131230987;
        public static int icon_right_arrow = 2131230991;
        public static int icon_undo = 2131230995;
        public static int mpm_ic_menu_end = 2131231034;
        public static int mpm_ic_menu_left = 2131231035;
        public static int mpm_ic_menu_right = 2131231036;

        private drawable() {
        }
    }

    public static final class id {
        public static int arrow = 2131296353;
        public static int body = 2131296387;
        public static int content = 2131296475;
        public static int head = 2131296961;
        public static int indicator = 2131296987;
        public static int mpm_popup_menu_item_icon = 2131297091;
        public static int mpm_popup_menu_item_label = 2131297092;
        public static int mpm_popup_menu_item_nested_icon = 2131297093;
        public static int mpm_popup_menu_section_header_label = 2131297094;
        public static int mpm_popup_menu_section_separator = 2131297095;
        public static int progress = 2131297218;
        public static int root = 2131297387;
        public static int title = 2131297684;

        private id() {
        }
    }

    public static final class layout {
        public static int component_divider = 2131492900;
        public static int component_expansion_panel = 2131492901;
        public static int component_expansion_panel_layout = 2131492902;
        public static int dialog_please_wait = 2131492925;
        public static int dialog_progress = 2131492926;
        public static int item_exposed_dropdown_menu = 2131492972;
        public static int mpm_popup_menu = 2131493043;
        public static int mpm_popup_menu_item = 2131493044;
        public static int mpm_popup_menu_section_header = 2131493045;

        private layout() {
        }
    }

    public static final class string {
        public static int core_cancel = 2131886433;
        public static int core_close = 2131886434;
        public static int core_description = 2131886435;
        public static int core_invalid_value = 2131886436;
        public static int core_please_wait = 2131886437;
        public static int core_progress = 2131886438;

        private string() {
        }
    }

    public static final class style {
        public static int AdditionalBar = 2131951617;
        public static int AdditionalBar_Bottom = 2131951618;
        public static int ExpansionPanelArrow = 2131951922;
        public static int ExpansionPanelHeader = 2131951923;
        public static int ExpansionPanelLayout = 2131951924;
        public static int ExpansionPanelTitle = 2131951925;
        public static int Fab = 2131951926;
        public static int FabLabel = 2131951927;
        public static int Table = 2131952062;
        public static int TableParameterColumn = 2131952063;
        public static int TableRow = 2131952064;
        public static int TableValueColumn = 2131952065;
        public static int Text = 2131952066;
        public static int Text_12 = 2131952067;
        public static int Text_12_Bold = 2131952068;
        public static int Text_14 = 2131952069;
        public static int Text_14_Bold = 2131952070;
        public static int Text_Large = 2131952071;
        public static int Text_Large_Bold = 2131952072;
        public static int Text_Normal = 2131952073;
        public static int Text_Normal_Bold = 2131952074;
        public static int Widget_MPM_Item = 2131952505;
        public static int Widget_MPM_Menu = 2131952506;
        public static int Widget_MPM_Menu_Dark = 2131952507;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Divider = new int[]{2130968971};
        public static int Divider_divider_title = 0;

        public static int[] ExpansionPanel = new int[]{2130772437, 2130772438};
        public static int[] ExpansionPanelLayout = new int[]{2130772436};
        public static int ExpansionPanelLayout_expansionPanelLayout_openSingle = 0;
        public static int ExpansionPanel_expansionPanel_expanded = 0;
        public static int ExpansionPanel_expansionPanel_title = 1;

        public static int[] MaterialRecyclerViewPopupWindow = new int[]{
            16842802,
            16843295,
            16843436,
            16843437,
            2130969465,
            2130969466,
            2130969467,
            2130969468
        };

        public static int MaterialRecyclerViewPopupWindow_android_backgroundDimAmount = 0;
        public static int MaterialRecyclerViewPopupWindow_android_backgroundDimEnabled = 1;
        public static int MaterialRecyclerViewPopupWindow_android_dropDownHorizontalOffset = 2;
        public static int MaterialRecyclerViewPopupWindow_android_dropDownVerticalOffset = 3;
        public static int MaterialRecyclerViewPopupWindow_mpm_paddingBottom = 4;
        public static int MaterialRecyclerViewPopupWindow_mpm_paddingEnd = 5;
        public static int MaterialRecyclerViewPopupWindow_mpm_paddingStart = 6;
        public static int MaterialRecyclerViewPopupWindow_mpm_paddingTop = 7;

        private styleable() {
        }
    }
}
