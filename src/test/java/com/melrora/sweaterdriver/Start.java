package com.melrora.sweaterdriver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the backend stand-in on 127.0.0.1, MainActivity launched in
 * Robolectric against it, the screen's visible text printed and a PNG of it written to
 * target/screen.png. With -Dstart.login=true the seeded biker is logged in first (home screen).
 * Not a test: surefire runs it only when named with -Dtest=Start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + backend.baseUrl());
        if (Boolean.getBoolean("start.login")) loginOnServer();
        launch();
        // Let the first screen load what it asks the server for.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(destination()));
        System.out.println("---- visible text ----");
        System.out.print(textOf(root));
        if (latestDialog() != null && latestDialog().isShowing()) {
            System.out.println("---- dialog ----");
            System.out.print(textOf(latestDialog().getWindow().getDecorView()));
        }
        System.out.println("----------------------");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
