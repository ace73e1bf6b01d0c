/*
 * Inflates the main layout through its generated view binding, shows it as the content view and
 * hands the binding's toolbar to AppCompat as the action bar.
 */
package com.garrorel.animeradio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrorel.animeradio.base.databinding.ActivityMainBinding;

/**
 * The main window: activity_main with its toolbar as the action bar.
 */
public class RadioActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After this, titles set through getSupportActionBar appear on this toolbar.
        setSupportActionBar(binding.toolbar);
    }
}
