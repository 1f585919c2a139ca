// Stand-in for the uCrop library's crop screen (not served by the registry): shows the picked image
// and, on "Crop", cuts its centre to the requested aspect ratio, scales it down to the maximum size,
// writes it as JPEG to the output Uri and returns that Uri as the library's result does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        Button crop = new Button(this);
        crop.setText("Crop");
        root.addView(crop);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            finish();
            return;
        }
        image.setImageBitmap(source);
        crop.setOnClickListener(v -> crop());
    }

    private void crop() {
        Intent intent = getIntent();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min(maxX / (float) width, maxY / (float) height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }
}
