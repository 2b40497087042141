package com.ixtavio.overseas.ad.biz.mix;

public final class BuildConfig {
  public static final Boolean DEBUG = true;
}
