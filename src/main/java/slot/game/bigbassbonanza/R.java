package slot.game.bigbassbonanza;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131034145;

    public static final int ic_launcher_background = 2131034222;

    public static final int purple_200 = 2131034699;

    public static final int purple_500 = 2131034700;

    public static final int purple_700 = 2131034701;

    public static final int teal_200 = 2131034715;

    public static final int teal_700 = 2131034716;

    public static final int white = 2131034722;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bas = 2131165274;

    public static final int bmoins = 2131165275;

    public static final int bourdure = 2131165276;

    public static final int bplay = 2131165277;

    public static final int bplus = 2131165278;

    public static final int c1 = 2131165287;

    public static final int c2 = 2131165288;

    public static final int circle_shape = 2131165289;

    public static final int circular_progress_bar = 2131165290;

    public static final int cmoins = 2131165291;

    public static final int cplus = 2131165311;

    public static final int dbannier = 2131165312;

    public static final int dbar = 2131165313;

    public static final int dcadre = 2131165314;

    public static final int dpaytable = 2131165320;

    public static final int dspin = 2131165321;

    public static final int dstop = 2131165322;

    public static final int dwalpaper = 2131165323;

    public static final int ic_launcher_foreground = 2131165328;

    public static final int jeton1 = 2131165336;

    public static final int jeton2 = 2131165337;

    public static final int jeton3 = 2131165338;

    public static final int jeton4 = 2131165339;

    public static final int jeton5 = 2131165340;

    public static final int jeton6 = 2131165341;

    public static final int moins = 2131165360;

    public static final int morec = 2131165361;

    public static final int play = 2131165385;

    public static final int plus = 2131165386;
  }

  public static final class id {
    private id() {}

    public static final int adView = 2131230790;

    public static final int betbet = 2131230815;

    public static final int butonplay = 2131230827;

    public static final int img1 = 2131230946;

    public static final int img2 = 2131230947;

    public static final int img3 = 2131230948;

    public static final int lastbet = 2131230963;

    public static final int moin = 2131230999;

    public static final int morecoin = 2131231006;

    public static final int plus = 2131231068;

    public static final int progressBar1 = 2131231071;

    public static final int test = 2131231159;

    public static final int yourcach = 2131231218;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_first = 2131427356;

    public static final int activity_main = 2131427357;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_foreground = 2131558401;

    public static final int ic_launcher_round = 2131558402;
  }

  public static final class string {
    private string() {}

    public static final int adMob_app_id = 2131689499;

    public static final int adMob_banner = 2131689500;

    public static final int adMob_interstitial = 2131689501;

    public static final int adMob_reward = 2131689502;

    public static final int app_name = 2131689504;

    public static final int clic = 2131689513;

    public static final int defautcach = 2131689532;

    public static final int doubleidenticalsymbols1 = 2131689533;

    public static final int doubleidenticalsymbols2 = 2131689534;

    public static final int doubleidenticalsymbols3 = 2131689535;

    public static final int doubleidenticalsymbols4 = 2131689536;

    public static final int doubleidenticalsymbols5 = 2131689537;

    public static final int doubleidenticalsymbols6 = 2131689538;

    public static final int parisdefaut = 2131689634;

    public static final int roulettespeed = 2131689640;

    public static final int tripleidenticalsymbols1 = 2131689650;

    public static final int tripleidenticalsymbols2 = 2131689651;

    public static final int tripleidenticalsymbols3 = 2131689652;

    public static final int tripleidenticalsymbols4 = 2131689653;

    public static final int tripleidenticalsymbols5 = 2131689654;

    public static final int tripleidenticalsymbols6 = 2131689655;
  }

  public static final class style {
    private style() {}

    public static final int Theme_BigBassBonanza = 2131755502;
  }
}
