package androidx.browser;

public final class R {
  public static final class color {
  }

  public static final class dimen {
    public static final int a = 2131165390;

    public static final int b = 2131165391;
  }

  public static final class id {
    public static final int a = 2131362098;

    public static final int b = 2131362099;
  }

  public static final class layout {
    public static final int a = 2131558482;
  }

  public static final class string {
    public static final int a = 2131952555;
  }

  public static final class xml {
  }
}
