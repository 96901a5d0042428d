package by.kirich1409.viewbindingdelegate.noreflection;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class layout {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] a = new int[] {
        16843173, 16843551, 16844359, 2130968629, 2130969551
    };

    public static final int[] b = new int[] {
        2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441
    };

    public static final int[] c = new int[] {
    };

    public static final int[] d = new int[] {
        16842755, 16842960, 16842961
    };

    public static final int[] e = new int[] {
        16842755, 16842961
    };

    public static final int[] f = new int[] {
    };

    public static final int[] g = new int[] {
        16843173, 16844052
    };

    public static final int[] h = new int[] {
    };
  }
}
