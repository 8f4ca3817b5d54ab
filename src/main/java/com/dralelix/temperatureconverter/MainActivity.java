/*
 * Converts a typed temperature between eight scales picked in two spinners, and shows ads around
 * it. onCreate sets everything up: it starts the Mobile Ads SDK, loads a banner and an
 * interstitial, fills both spinners from the same string array, and attaches a click handler to
 * the convert button. Each tap counts toward showing the interstitial and parses the input field.
 * It then picks a formula by matching the from and to labels in a nested switch, and writes the
 * result with two decimals into a view that stays hidden until the first tap. The interstitial
 * reloads itself when closed, and the spinners are read only at tap time.
 */
package com.dralelix.temperatureconverter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The activity registers itself as the item-selected listener of both spinners, but its callbacks
 * are empty, so the chosen scales are read from the spinners inside the click handler.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Boxed counter of conversions since the interstitial was last shown. It stays null until
     * onCreate sets it to 0, which happens before the click listener exists, so the += in onClick
     * never unboxes null.
     */
    private Integer count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups would
        // return null.
        setContentView(R.layout.activity_main);

        // The completion callback is empty, and the ad loads below are issued without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        count = 0;
        // Banner AD
        mAdView = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner requests its ad once here. Whether it shows anything depends on the layout's
        // AdView and the SDK.
        mAdView.loadAd(adRequest);
        // Interstitial AD
        mInterstitialAd = new InterstitialAd(this);
        // The SDK needs the unit ID set before loadAd on the next line.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after the first load. onAdClosed fires only after show(), so no
        // callback is missed by this order.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest = new AdRequest.Builder().build();
                // A shown interstitial reports isLoaded() as false until a new ad is loaded, so
                // without this reload the check in onClick would never pass again.
                mInterstitialAd.loadAd(adRequest);
            }
        });

        // Both spinners are captured by the click listener, so they are declared final.
        final Spinner fromSpinner = findViewById(R.id.spinnerTypes);
        final Spinner spinnerToTypes = findViewById(R.id.spinnerToTypes);
        // Each spinner gets its own adapter built from the same degreeTypes array, so both list
        // the same labels in the same order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.degreeTypes, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> adapterToTypes = ArrayAdapter.createFromResource(this, R.array.degreeTypes, android.R.layout.simple_spinner_item);
        adapterToTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);
        fromSpinner.setOnItemSelectedListener(this);

        spinnerToTypes.setAdapter(adapterToTypes);
        spinnerToTypes.setOnItemSelectedListener(this);
        final TextView tvResult = findViewById(R.id.tvResult);
        final EditText etDegree = findViewById(R.id.etDegree);
        Button button = findViewById(R.id.btnConvert);
        // The result view stays hidden until the first conversion writes to it and makes it
        // visible.
        tvResult.setVisibility(View.GONE);

        final AdView mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");

        // The click handler does all the work: it counts toward the ad, reads the input, converts
        // and shows the result.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Show the interstitial on every third conversion.
                count += 1;
                // count is a boxed Integer, and >= against the int literal unboxes it, so this
                // compares values. count returns to 0 only when the interstitial is shown, so an
                // ad that is not loaded at the third conversion shows at the first one after it is.
                if (count >= 3 && mInterstitialAd.isLoaded()) {
                    // The counter resets before show(), so the next ad needs three more taps. The
                    // conversion below still runs under the ad.
                    count = 0;
                    mInterstitialAd.show();
                }

                // Defaults to 0.0, so an empty or unparsable field converts as zero rather than
                // failing.
                Double degree = 0.0;

                // Checking for empty text first avoids calling parseDouble on "", which would
                // throw.
                if (etDegree.getText().toString().isEmpty()) {
                    degree = 0.0;
                } else {
                    try {
                        // parseDouble expects a dot as the decimal separator, whatever the device
                        // locale.
                        degree = Double.parseDouble(etDegree.getText().toString());
                    } catch (NumberFormatException e) {
                        // A lone sign or point, which the field accepts, converts as 0.0 too.
                        degree = 0.0;
                    }
                }
                // getSelectedItem returns the adapter's CharSequence label, and its text must
                // equal a case label below exactly to select a formula.
                String toDegree = spinnerToTypes.getSelectedItem().toString();
                String fromDegreeString = fromSpinner.getSelectedItem().toString();
                // A String switch matches with equals. There is no default, so a label that
                // matches no case leaves tvResult's text as it was, though it is still made
                // visible.
                switch (fromDegreeString) {
                    case "Celsius":
                        switch (toDegree) {
                            case "Celsius":
                                // Same-scale cases print the input unchanged. %.2f rounds to two
                                // decimals and uses the default locale's separator.
                                tvResult.setText("Celsius: " + String.format("%.2f", degree) + " (\u00B0C)\n");
                                break;
                            case "Fahrenheit":
                                // Example: 100 gives 100 * 1.8 + 32 = 212.00.
                                Double fah = (degree * 1.8) + 32;
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Kelvin":
                                // Example: 0 gives 273.15.
                                Double k = degree + 273.15;
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = degree * 0.8;
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                // Example: 0 gives 273.15 * 1.8 = 491.67.
                                Double rankine = (degree + 273.15) * 1.8;
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                // Example: 100 gives 33.00.
                                Double newton = degree * 0.33;
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Delisle runs downward from the boiling point. Example: 25 gives
                                // (100 - 25) * 1.5 = 112.50, and 100 gives 0.00.
                                Double delisle = (100 - degree) * 1.5;
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                // Example: 100 gives 52.5 + 7.5 = 60.00.
                                Double romer = (degree * 0.525) + 7.5;
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Réaumur cases scale by 5/4 to Celsius-sized degrees before any offset.
                    case "Reaumur":
                        switch (toDegree) {
                            case "Fahrenheit":
                                Double fah = (degree * 2.25) + 32;
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                // The trailing dot in 4. makes the division floating point. 5 / 4
                                // in ints would be 1. Example: 80 gives 100.00.
                                Double c = degree * (5 / 4.);
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                Double k = (degree * (5 / 4.)) + 273.15;
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                tvResult.setText("Reamur: " + String.format("%.2f", degree) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                // Example: 80 gives 180 + 491.67 = 671.67.
                                Double rankine = (degree * 2.25) + 491.67;
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                // Example: 80 gives 33.00.
                                Double newton = degree * 0.4125;
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Example: 0 gives 80 * 1.875 = 150.00.
                                Double delisle = (80 - degree) * (15 / 8.);
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                // Example: 80 gives 52.5 + 7.5 = 60.00.
                                Double romer = (degree * (21 / 32.)) + 7.5;
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Newton cases use rounded two-decimal factors.
                    case "Newton":
                        switch (toDegree) {
                            case "Fahrenheit":
                                Double fah = (degree * 5.45) + 32;
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                // Example: 33 gives 99.99.
                                Double c = degree * 3.03;
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                Double k = (degree * 3.03) + 273.15;
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = degree * 2.42;
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                Double rankine = (degree * 5.45) + 491.67;
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                tvResult.setText("Newton: " + String.format("%.2f", degree) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Example: 0 gives 33 * 4.54 = 149.82.
                                Double delisle = (33 - degree) * 4.54;
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                // Example: 33 gives 52.47 + 7.5 = 59.97.
                                Double romer = (degree * 1.59) + 7.5;
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Fahrenheit cases subtract 32 first, then scale by rounded factors.
                    case "Fahrenheit":
                        switch (toDegree) {
                            case "Fahrenheit":
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", degree) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                // 0.555 stands in for 5/9 here. Example: 212 gives 180 * 0.555 =
                                // 99.90.
                                Double c = (degree - 32) * 0.555;
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                Double k = ((degree - 32) * 0.555) + 273.15;
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = (degree - 32) * 0.444;
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                // Rankine shares Fahrenheit's degree size, so only the offset
                                // changes. Example: 32 gives 491.67.
                                Double rankine = degree + 459.67;
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                Double newton = (degree - 32) * 0.183;
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Example: 32 gives 180 * 5/6 = 150.00, and 212 gives 0.00.
                                Double delisle = (212 - degree) * (5 / 6.);
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                // Example: 212 gives 180 * 0.2916 + 7.5 = 59.99.
                                Double romer = ((degree - 32.) * 0.2916) + 7.5;
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Rankine cases mirror the Fahrenheit ones with 491.67 in place of 32.
                    case "Rankine":
                        switch (toDegree) {
                            case "Fahrenheit":
                                // Example: 491.67 gives 32.00.
                                Double fah = degree - 459.67;
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                Double c = (degree - 491.67) * 0.555;
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                // Example: 491.67 gives 272.88 with the 0.555 factor.
                                Double k = degree * 0.555;
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = (degree - 491.67) * 0.444;
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                tvResult.setText("Rankine: " + String.format("%.2f", degree) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                Double newton = (degree - 491.67) * 0.183;
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Example: 491.67 gives 180 * 0.833 = 149.94.
                                Double delisle = (671.67 - degree) * 0.833;
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                Double romer = ((degree - 491.67) * 0.2916) + 7.5;
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Delisle cases subtract from the scale's value at 0 Delisle, since
                    // Delisle grows as temperature falls.
                    case "Delisle":
                        switch (toDegree) {
                            case "Fahrenheit":
                                Double fah = 212 - (degree * 1.2);
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                // Multiplication binds before subtraction, so this is 100 -
                                // (degree * 0.666). Example: 150 gives 100 - 99.9 = 0.10.
                                Double c = 100 - degree * 0.666;
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                Double k = 373.15 - (degree * 0.666);
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = 80 - (degree * 0.533);
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                // Example: 0 gives 671.67, and 150 gives 671.67 - 180 = 491.67.
                                Double rankine = 671.67 - (degree * (6 / 5.));
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                // Example: 150 gives 33 - 33 = 0.00.
                                Double newton = 33 - (degree * (11 / 50.));
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                tvResult.setText("Delisle: " + String.format("%.2f", degree) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                // Example: 150 gives 60 - 52.5 = 7.50.
                                Double romer = 60 - (degree * (7 / 20.));
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Rømer cases remove the 7.5 offset first, then scale.
                    case "Romer":
                        switch (toDegree) {
                            case "Fahrenheit":
                                // Example: 60 gives 52.5 * 3.428 + 32 = 211.97.
                                Double fah = ((degree - 7.5) * 3.428) + 32.;
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                // Example: 60 gives 52.5 * 1.904 = 99.96.
                                Double c = ((degree - 7.5) * 1.904);
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                Double k = ((degree - 7.5) * 1.904) + 273.15;
                                tvResult.setText("Kelvin: " + String.format("%.2f", k) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = ((degree - 7.5) * 1.523);
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                Double rankine = ((degree - 7.5) * 3.428) + 491.67;
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                // Example: 60 gives 52.5 * 0.628 = 32.97.
                                Double newton = (degree - 7.5) * 0.628;
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Example: 7.5 gives 52.5 * 2.857 = 149.99.
                                Double delisle = (60 - degree) * 2.857;
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", degree) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                    // The Kelvin cases go through Celsius by subtracting 273.15, except Rankine,
                    // which only rescales.
                    case "Kelvin":
                        switch (toDegree) {
                            case "Fahrenheit":
                                // Example: 273.15 gives 491.67 - 459.67 = 32.00.
                                Double fah = (degree * 1.8) - 459.67;
                                tvResult.setText("Fahrenheit: " + String.format("%.2f", fah) + " (F\u00B0)\n");
                                break;
                            case "Celsius":
                                Double c = degree - 273.15;
                                tvResult.setText("Celsius: " + String.format("%.2f", c) + " (\u00B0C)\n");
                                break;
                            case "Kelvin":
                                tvResult.setText("Kelvin: " + String.format("%.2f", degree) + " (K)\n");
                                break;
                            case "Reaumur":
                                Double re = (degree - 273.15) * 0.8;
                                tvResult.setText("Reamur: " + String.format("%.2f", re) + " (\u00B0Re)\n");
                                break;
                            case "Rankine":
                                // Example: 273.15 gives 491.67.
                                Double rankine = degree * (9 / 5.);
                                tvResult.setText("Rankine: " + String.format("%.2f", rankine) + " (\u00B0R)\n");
                                break;
                            case "Newton":
                                Double newton = (degree - 273.15) * 0.33;
                                tvResult.setText("Newton: " + String.format("%.2f", newton) + " (\u00B0N)\n");
                                break;
                            case "Delisle":
                                // Example: 373.15 gives 0.00, and 273.15 gives 150.00.
                                Double delisle = (373.15 - degree) * (3 / 2.);
                                tvResult.setText("Delisle: " + String.format("%.2f", delisle) + " (\u00B0De)\n");
                                break;
                            case "Romer":
                                // Example: 373.15 gives 100 * 0.525 + 7.5 = 60.00.
                                Double romer = ((degree - 273.15) * (21 / 40.)) + 7.5;
                                tvResult.setText("R\u00F8mer: " + String.format("%.2f", romer) + " (\u00B0R\u00F8)\n");
                                break;
                        }
                        break;
                }

                // Runs on every tap, whether or not a case above matched.
                tvResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
