package com.jalraren;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the manifest's launcher activity as Android does, against the
 * stand-in server, follows it to Main, prints the texts on the screen and writes a screenshot to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1500dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        MockWebServer server = TestSupport.startStandIn();
        Activity main = TestSupport.startApp();

        // give the posters time to arrive
        TestSupport.runFor(3000);
        View screen = main.getWindow().getDecorView();
        for (String text : TestSupport.texts(screen)) {
            System.out.println(text);
        }

        // The bitmap takes the screen size from the w411dp-h1500dp qualifiers. NATIVE graphics
        // mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws
        // FileNotFoundException if target/ does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        server.shutdown();
    }
}
