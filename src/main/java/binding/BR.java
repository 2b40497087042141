package binding;

/**
 * Ids of the app's bindable variables, as listed by the app's DataBinderMapperImpl; 0 is the
 * catch-all "_all" id that a change of a whole observed object reports.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = _all;

  public static final int activity = 1;

  public static final int clickListener = 3;

  public static final int currentAlpha = 5;

  public static final int imageSize = 8;

  public static final int jumpAlbumListener = 9;

  public static final int jumpSource = 10;

  public static final int media = 11;

  public static final int onMediaNameClick = 12;

  public static final int reportInfo = 13;

  public static final int titleName = 14;

  public static final int userInfo = 15;
}
