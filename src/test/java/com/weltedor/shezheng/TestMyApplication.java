package com.weltedor.shezheng;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.weltedor.shezheng.application.MyApplication;

/**
 * The host's configuration of the app under Robolectric (selected in robolectric.properties): Robolectric has no
 * native library dir, so SoLoader runs in test mode before the app's own Fresco.initialize, and Fresco is then set
 * up again on the Java-memory pipeline with native code off, so that it can decode images here. A bind reaches the
 * service that the manifest declares for it, as on a device: Robolectric's real bound services (resolved through the
 * PackageManager, created with their own onCreate on the first bind, each connection handed their onBind's binder).
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        System.setProperty("robolectric.bindRealServices", "true");
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
