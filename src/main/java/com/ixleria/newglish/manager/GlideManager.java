package com.ixleria.newglish.manager;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: a url (or any model Glide accepts: Uri, File, resource id) into an
 * ImageView, plain, circular or with rounded corners.
 */
public class GlideManager {

    public static void loadImg(Object url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's fragment or
        // activity.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * The placeholder shows while loading and stays when the load fails.
     */
    public static void loadImg(Object url, ImageView imageView, int placeholderRes) {
        // A null url also ends on placeholderRes, since the error drawable is set to the same
        // resource.
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    /**
     * The error drawable shows when the load fails.
     */
    public static void loadImg(Object url, ImageView imageView, Drawable error) {
        Glide.with(imageView).load(url).apply(new RequestOptions().error(error)).into(imageView);
    }

    public static void loadCircleImg(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * @param radiusDp   corner radius in dp
     * @param centerCrop crop the image to fill the view before rounding its corners
     */
    public static void loadRoundImg(String url, ImageView imageView, int radiusDp, int placeholderRes, boolean centerCrop) {
        // This converts dp to pixels, with a minimum of 1 because RoundedCorners needs a radius
        // above 0. For example, 8 dp at density 2.75 gives 22 px.
        int radius = Math.max(1, Math.round(radiusDp * imageView.getResources().getDisplayMetrics().density));
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
        // Crop runs before rounding. In the other order, the crop would cut away the rounded
        // corners.
        options = centerCrop ? options.transform(new CenterCrop(), new RoundedCorners(radius))
                : options.transform(new RoundedCorners(radius));
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
