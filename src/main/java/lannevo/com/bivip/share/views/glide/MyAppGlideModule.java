package lannevo.com.bivip.share.views.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 创建 Glide 配置
 */
public class MyAppGlideModule extends AppGlideModule {
}
