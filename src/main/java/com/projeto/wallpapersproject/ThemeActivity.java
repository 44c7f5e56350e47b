/*
 * Shows the picture whose link index arrives as text in the PATH_PICTURE extra, loading
 * MainActivity.link at that index into imageView; a missing or non-numeric extra makes parseInt
 * throw.
 */
package com.projeto.wallpapersproject;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        Picasso.get().load(MainActivity.link[Integer.parseInt(getIntent().getStringExtra("PATH_PICTURE"))]).into((ImageView) findViewById(R.id.imageView));
    }
}
