package com.zenvira.toollib;

public final class R {
  private R() {}

  public static final class style {
    private style() {}

    public static int AppTheme = 2131820555;

    public static int BaseDialogStyle = 2131820833;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2131951618;

    public static int network_security_config = 2131951619;
  }
}
