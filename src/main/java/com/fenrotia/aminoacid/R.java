package com.fenrotia.aminoacid;

/**
 * Class containing resource IDs needed by application.
 */
@SuppressWarnings("all")
public final class R {

  private R() {}

  /**
   * Contains all color resources.
   */
  public static final class color {
    public static final int answerBackground=0x7f05001d;

    public static final int black=0x7f050022;

    public static final int chooseModeBackground=0x7f050033;

    public static final int gray=0x7f05006d;

    public static final int ic_launcher_background=0x7f050070;

    public static final int questionBackground=0x7f0502ea;

    public static final int transparentBlack=0x7f0502f9;

    public static final int transparentWhite=0x7f0502fa;

    public static final int white=0x7f0502fb;

    private color() {}
  }

  /**
   * Contains all drawable resources.
   */
  public static final class drawable {
    public static final int aa_ala=0x7f070029;

    public static final int aa_arg=0x7f07002a;

    public static final int aa_asn=0x7f07002b;

    public static final int aa_asp=0x7f07002c;

    public static final int aa_cys=0x7f07002d;

    public static final int aa_gln=0x7f07002e;

    public static final int aa_glu=0x7f07002f;

    public static final int aa_gly=0x7f070030;

    public static final int aa_his=0x7f070031;

    public static final int aa_ile=0x7f070032;

    public static final int aa_leu=0x7f070033;

    public static final int aa_lys=0x7f070034;

    public static final int aa_met=0x7f070035;

    public static final int aa_phe=0x7f070036;

    public static final int aa_pro=0x7f070037;

    public static final int aa_ser=0x7f070038;

    public static final int aa_thr=0x7f070039;

    public static final int aa_trp=0x7f07003a;

    public static final int aa_tyr=0x7f07003b;

    public static final int aa_val=0x7f07003c;

    public static final int back=0x7f070090;

    public static final int btn_background=0x7f070091;

    public static final int home_bg=0x7f0700b4;

    public static final int ic_launcher_background=0x7f0700b9;

    public static final int ic_launcher_foreground=0x7f0700ba;

    public static final int icon=0x7f0700c3;

    public static final int lock=0x7f0700c4;

    public static final int movie_icon=0x7f0700da;

    public static final int progress_bar=0x7f07010d;

    public static final int question_background=0x7f07010e;

    public static final int setting=0x7f07010f;

    public static final int setting_background=0x7f070110;

    private drawable() {}
  }

  /**
   * Contains all ID resources.
   */
  public static final class id {
    public static final int adView=0x7f080046;

    public static final int btn_gem_popup_ok=0x7f08006a;

    public static final int game_layout=0x7f0800d0;

    public static final int home_layout=0x7f0800de;

    public static final int img_answer1=0x7f0800e8;

    public static final int img_answer2=0x7f0800e9;

    public static final int img_answer3=0x7f0800ea;

    public static final int img_answer4=0x7f0800eb;

    public static final int img_gif=0x7f0800ec;

    public static final int img_question=0x7f0800ed;

    public static final int movie_popup=0x7f080127;

    public static final int nav_graph=0x7f080141;

    public static final int played_layout=0x7f080167;

    public static final int progress_bar=0x7f08016b;

    public static final int progress_layout=0x7f08016e;

    public static final int scroll_content_layout=0x7f080182;

    public static final int setting_popup=0x7f08019f;

    public static final int switch1_1=0x7f0801c6;

    public static final int switch1_2=0x7f0801c7;

    public static final int switch2_1=0x7f0801c8;

    public static final int switch2_2=0x7f0801c9;

    public static final int switch3_1=0x7f0801ca;

    public static final int switch3_2=0x7f0801cb;

    public static final int switch4_1=0x7f0801cc;

    public static final int switch4_2=0x7f0801cd;

    public static final int switch5_1=0x7f0801ce;

    public static final int switch5_2=0x7f0801cf;

    public static final int switch6_1=0x7f0801d0;

    public static final int switch6_2=0x7f0801d1;

    public static final int txt_answer1=0x7f080200;

    public static final int txt_answer2=0x7f080201;

    public static final int txt_answer3=0x7f080202;

    public static final int txt_answer4=0x7f080203;

    public static final int txt_black_layer=0x7f080204;

    public static final int txt_btn_mode1=0x7f080205;

    public static final int txt_btn_mode2=0x7f080206;

    public static final int txt_btn_mode3=0x7f080207;

    public static final int txt_btn_mode4=0x7f080208;

    public static final int txt_mode0=0x7f080209;

    public static final int txt_mode1=0x7f08020a;

    public static final int txt_mode2=0x7f08020b;

    public static final int txt_mode3=0x7f08020c;

    public static final int txt_mode4=0x7f08020d;

    public static final int txt_progress=0x7f08020e;

    public static final int txt_question=0x7f08020f;

    public static final int txt_show_movie_label=0x7f080210;

    private id() {}
  }

  /**
   * Contains all layout resources.
   */
  public static final class layout {
    public static final int game=0x7f0b002f;

    public static final int home=0x7f0b0030;

    private layout() {}
  }

  /**
   * Contains all mipmap resources.
   */
  public static final class mipmap {
    public static final int ic_launcher=0x7f0d0000;

    public static final int ic_launcher_foreground=0x7f0d0001;

    public static final int ic_launcher_round=0x7f0d0002;

    private mipmap() {}
  }

  /**
   * Contains all navigation resources.
   */
  public static final class navigation {
    public static final int nav_graph=0x7f0e0000;

    private navigation() {}
  }

  /**
   * Contains all raw resources.
   */
  public static final class raw {
    public static final int amylase=0x7f100000;

    public static final int gfp=0x7f100001;

    public static final int glucagon=0x7f100002;

    public static final int rhodopsin=0x7f100003;

    private raw() {}
  }

  /**
   * Contains all string resources.
   */
  public static final class string {
    public static final int answer=0x7f11001c;

    public static final int app_name=0x7f11001d;

    public static final int codon=0x7f110029;

    public static final int err0=0x7f11003d;

    public static final int err1=0x7f11003e;

    public static final int err2=0x7f11003f;

    public static final int mode0=0x7f110070;

    public static final int mode1=0x7f110071;

    public static final int mode2=0x7f110072;

    public static final int mode3=0x7f110073;

    public static final int mode4=0x7f110074;

    public static final int name=0x7f1100b3;

    public static final int ok=0x7f1100c3;

    public static final int one_letter=0x7f1100c4;

    public static final int property=0x7f1100ca;

    public static final int question=0x7f1100cb;

    public static final int settings=0x7f1100d7;

    public static final int structure=0x7f1100db;

    public static final int three_letter=0x7f1100dc;

    private string() {}
  }

  /**
   * Contains all style resources.
   */
  public static final class style {
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen=0x7f120217;

    private style() {}
  }
}
