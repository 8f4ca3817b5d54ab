package com.dralelix.temperatureconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in Robolectric, its host here, and does what a user does for each item of the
 * property convert, such as mvn test -Dtest=Start "-Dconvert=Celsius Fahrenheit 100;Kelvin Celsius".
 * Each item is "FROM TO [DEGREE]". At the end the screen is drawn into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws IOException {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String item : System.getProperty("convert", "").split(";")) {
            if (item.isBlank()) {
                continue;
            }
            String[] words = item.trim().split("\\s+");
            if (words.length < 2) {
                throw new IllegalArgumentException("Expected FROM TO [DEGREE], got: " + item);
            }
            System.out.println(item.trim() + " -> " + convert(activity, words[0], words[1], words.length > 2 ? words[2] : ""));
            if (closeInterstitial()) {
                System.out.println("The interstitial ad showed; closed it.");
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn into " + png.getAbsolutePath());
    }

    /** Types the degree, picks both units, presses Convert and returns the result as shown. */
    static String convert(Activity activity, String from, String to, String degree) {
        ((EditText) activity.findViewById(R.id.etDegree)).setText(degree);
        pick(activity.findViewById(R.id.spinnerTypes), from);
        pick(activity.findViewById(R.id.spinnerToTypes), to);
        activity.findViewById(R.id.btnConvert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.tvResult)).getText().toString().trim();
    }

    /** Closes the interstitial's dialog if it is showing, and says whether it was. */
    static boolean closeInterstitial() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static void pick(Spinner spinner, String unit) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(unit)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new IllegalArgumentException("The spinners list no unit named " + unit);
    }
}
