package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.TouchImageView;
import com.pellarel.PELLAREL.utils.Utils;

public class ImagePreviewFragment extends Fragment {

    public static final String TAG = ImagePreviewFragment.class.getName();
    private AppCompatActivity activity;
    private String imageUrl;
    private TouchImageView imageView;
    private ProgressBar progressBar;
    /**
     * Static, so every instance shares it: a second newInstance call before the first fragment
     * builds its view replaces the first bitmap, and after any instance detaches it holds null.
     */
    private static Bitmap previewBitmap;

    /**
     * The URL goes into the arguments under "imageUrl", which the fragment manager keeps when it
     * re-creates the fragment. The bitmap goes only into the static field, which onDetach sets to
     * null.
     */
    public static ImagePreviewFragment newInstance(String url, Bitmap bitmap) {
        previewBitmap = bitmap;
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString("imageUrl", url);
        fragment.setArguments(args);
        return fragment;
    }

    public ImagePreviewFragment() {
        // Required empty public constructor
    }
    private void loadImage(){
        try {

            // An invalid URL loads nothing, so the screen keeps only the background bitmap and the
            // progress bar keeps its layout state.
            if (!Utils.isInValidString(imageUrl)) {
                progressBar.setVisibility(View.VISIBLE);
                // Needs activity, which is set in onCreateView; onResume runs after that, so
                // calling loadImage from there keeps the order right.
                com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(this).load(Utils.getGlideAuthorizedURL(activity.getBaseContext(), imageUrl));
                request.listener(new com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, com.bumptech.glide.load.model.GlideUrl model,
                                     com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        // Returning false from either callback lets Glide go on with its normal
                        // handling of the target. This listener only hides the progress bar.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.load.model.GlideUrl model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target,
                                     boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
                // SOURCE caches the original downloaded data rather than the resized result.
                request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                // The target handles only success and sets the drawable on the TouchImageView. On
                // failure the view keeps whatever it showed before.
                request.into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });

            }
        }catch (Exception e){
            // Any exception while building the request is printed and swallowed, so the preview
            // falls back to the background bitmap alone.
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString("imageUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_image_preview, container, false);
        imageView = rootView.findViewById(R.id.previewImage);
        progressBar = rootView.findViewById(R.id.previewProgress);
        View previewBox = rootView.findViewById(R.id.imagePreviewLayout);

        // Built from the static bitmap, which may be null if no newInstance call preceded this
        // view or an earlier instance already detached.
        previewBox.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the shared reference so the static field does not keep the bitmap once a preview
        // fragment leaves.
        previewBitmap  = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen issues the Glide request again.
        loadImage();
    }
}
