package com.example.dildar.myapplication;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.dildar.myapplication.Files.onClick;
import com.example.dildar.myapplication.Files.view;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base of the app's fragments: binds the annotated fields and click methods to the views of
 * mFragView, and holds the small helpers they share.
 */
public class ParentFragment extends Fragment {
    public View mFragView;

    /**
     * Binds each @view field of target to the view of mFragView whose id has the field's name,
     * and each @onClick method to a click on the view whose id has the method's name.
     */
    public void initAnnotation(final Object target) {
        // The fragment must be attached and mFragView inflated before this runs.
        String packageName = getLifecycleActivity().getPackageName();
        try {
            // Only fields declared by target's own class are seen; inherited ones are not.
            for (Field field : target.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(view.class)) {
                    field.setAccessible(true);
                    // Each field name must match an id resource name in the app's package.
                    field.set(target, mFragView.findViewById(getResources().getIdentifier(field.getName(), "id", packageName)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (final Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(onClick.class)) {
                // A view with the method's name as id must exist in mFragView, or
                // setOnClickListener below throws.
                View view = mFragView.findViewById(getResources().getIdentifier(method.getName(), "id", packageName));
                view.setOnClickListener(v -> {
                    try {
                        // Invoked with no arguments, so @onClick methods must take no parameters.
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        // Rethrown unchecked so a failing handler crashes on the click instead of
                        // passing silently.
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public void showToast(String text) {
        Toast.makeText(getLifecycleActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A drawable that shows the text, white on a coloured square, for rows without an image.
     */
    public Drawable getTextDrawable(final String text) {
        final Paint background = new Paint();
        background.setColor(Color.rgb(63, 81, 181));
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                canvas.drawRect(bounds, background);
                // Text starts at a fifth of the height. Example: a 100 px square gives 20 px text.
                paint.setTextSize(bounds.height() / 5f);
                float width = paint.measureText(text);
                // Text wider than 90% of the width is scaled down to fit. Example: at 20 px, text
                // measuring 120 px in a 100 px box becomes 20 × 90 / 120 = 15 px.
                if (width > bounds.width() * 0.9f) {
                    paint.setTextSize(paint.getTextSize() * bounds.width() * 0.9f / width);
                }
                // ascent is negative, so subtracting half of (descent + ascent) lowers the
                // baseline until the glyphs sit centred on centerY.
                canvas.drawText(text, bounds.centerX(), bounds.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // The background paint covers the whole bounds at full alpha, whatever alpha the
                // text gets.
                return PixelFormat.OPAQUE;
            }
        };
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
