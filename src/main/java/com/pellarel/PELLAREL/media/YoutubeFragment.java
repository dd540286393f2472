/*
 * Shows the channel's videos as swipeable cards in a custom pager, with a subscriber count and a
 * subscribe button. onCreate builds the FeedPresenter, onCreateView inflates the layout once and
 * reuses it, and onActivityCreated registers this fragment, shows a placeholder card and calls
 * refresh. showFeed fills the subscriber count and swaps in a new VideoPagerAdapter. Like the
 * tweet cards, the adapter exposes 100 pages starting at 50 and maps them onto the list by modulo.
 * Each card loads its thumbnail with Picasso, and a tap on the play button opens the YouTube watch
 * page for that video.
 */
package com.pellarel.PELLAREL.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;
import com.pellarel.PELLAREL.customViews.ViewPagerCustom;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.FeedPresenter;
import com.pellarel.PELLAREL.repository.SocialFeedRepository;
import com.pellarel.PELLAREL.storage.MediaRealmStore;
import com.pellarel.PELLAREL.swipe.CardPageTransformer;
import com.pellarel.PELLAREL.utils.FontManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.bumptech.glide.Glide;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class YoutubeFragment extends BaseFeedFragment implements View.OnClickListener {

    public static final String TAG = YoutubeFragment.class.getName();
    private View rootView;
    private ProgressBar progressBar;
    /**
     * Null when onCreate ran without an activity and after onDetach; refresh and retry then do
     * nothing.
     */
    private FeedPresenter presenter;
    private ViewPagerCustom pager;
    private TextView subscribeButton;
    private TextView subscribersTV;
    private VideoPagerAdapter adapter = null;
    private Activity activity;
    /**
     * Set to this in onActivityCreated; the adapter uses its context for Picasso.
     */
    private Fragment fragment;

    public static YoutubeFragment newInstance() {
        return new YoutubeFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        if (presenter != null)
            presenter.setYoutubeView(this);
        fragment = this;
        progressBar.getIndeterminateDrawable().setColorFilter(
                ResourcesCompat.getColor(getResources(), R.color.colorRoseGold, null),
                PorterDuff.Mode.SRC_IN);

        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open the YouTube subscription page for the channel
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https")
                        .authority("www.youtube.com")
                        .appendPath("subscription_center")
                        .appendQueryParameter("add_user", getString(R.string.pellarel_youtube_channel_name));
                String urlToOpen = builder.build().toString();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)));
            }
        });
        pager.setScrollDuration(250);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Three pages on each side stay attached, so neighbouring cards start loading thumbnails
        // early.
        pager.setOffscreenPageLimit(3);
        // A null list shows one placeholder card with a loading animation and tap-to-retry until a
        // feed arrives.
        adapter = new VideoPagerAdapter(null);
        pager.setAdapter(adapter);
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            MediaRealmStore store = new MediaRealmStore();
            SocialFeedRepository socialFeedRepository = new SocialFeedRepository(getActivity().getBaseContext(), connection, store);
            presenter = new FeedPresenter(socialFeedRepository);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning the cached view keeps the earlier view fields valid without finding them
        // again.
        if (rootView != null)
            return rootView;
        rootView = inflater.inflate(R.layout.fragment_youtube, container, false);
        progressBar = rootView.findViewById(R.id.progress);
        pager = (ViewPagerCustom) rootView.findViewById(R.id.pager);
        subscribeButton = (TextView) rootView.findViewById(R.id.subscribeTV);
        subscribersTV = (TextView) rootView.findViewById(R.id.subscribersTV);
        return rootView;
    }

    @Override
    public void onDetach() {
        if (presenter != null)
            presenter.releaseAll();
        presenter = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: "ar" gets the non-reversed drawing order and swipe direction
        // 2, other locales direction 1.
        if (activity.getString(R.string.appLocale).equalsIgnoreCase("ar")) {
            pager.setPageTransformer(false, new CardPageTransformer(getActivity(), false));
            pager.setSwipeDirection(2);
        } else {
            pager.setPageTransformer(true, new CardPageTransformer(getActivity(), true));
            pager.setSwipeDirection(1);
        }
    }

    public void setProgressVisible(boolean progressVisible) {
        progressBar.setVisibility(progressVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refresh() {
        if (presenter != null)
            presenter.refreshYoutube();
    }

    /**
     * Shows the spinner, then hides it 10 seconds later whether or not loading has ended; the
     * Handler uses the calling thread's Looper.
     */
    public void showLoadingThenHide() {
        setProgressVisible(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }, 10 * 1000);
    }

    /**
     * Same abbreviation as the tweet counts: 15300 gives exp 1 and 15.3, so "15.3k"; values under
     * 1000 are printed as they are.
     */
    public static String formatCount(long count) {
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.ENGLISH, "%.1f%c",
                count / Math.pow(1000, exp),
                "kMGTPE".charAt(exp - 1));
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The flag is only logged, and the spinner is hidden; the current cards stay.
     */
    public void onRequestError(boolean wasCachePopulated, Throwable e) {
        Log.e(TAG, "onRequestComplete isComplete: " + wasCachePopulated);
        if (e != null) e.printStackTrace();
        setProgressVisible(false);

    }

    public void showFeed(YoutubeFeed youtubeFeed) {
        try {
            // Acts only when the feed has at least one item and statistics; otherwise the current
            // cards and count stay unchanged.
            if (youtubeFeed != null && youtubeFeed.getYoutubeItems() != null && youtubeFeed.getYoutubeItems().size() > 0 && youtubeFeed.getStatistics() != null) {
                YoutubeStatistics youtubeStatistics = youtubeFeed.getStatistics();
                if (youtubeStatistics != null) {
                    String subscriber = youtubeStatistics.getSubscriberCount();
                    if (subscriber != null && !subscriber.isEmpty()) {
                        // The count is set right away, while the card swap below is posted for a
                        // later turn of the message loop; the count must be a plain decimal number
                        // for parseLong.
                        String subscribersCount = activity.getResources().getString(R.string.youtube_subscribers, formatCount(Long.parseLong(subscriber)));
                        subscribersTV.setText(subscribersCount);
                    }
                }
                // A copy, so the Arabic reversal leaves the feed's own list untouched.
                final ArrayList<YoutubeItems> items = new ArrayList<>(youtubeFeed.getYoutubeItems());
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.getString(R.string.appLocale).equalsIgnoreCase("ar"))
                            Collections.reverse(items); // Arabic locale shows the cards in reverse order
                        adapter = new VideoPagerAdapter(items);
                        pager.setAdapter(adapter);
                        // Page 50 maps to index 0, the first video after any reversal.
                        pager.setCurrentItem(50, true);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public class VideoPagerAdapter extends PagerAdapter {
        private int position = 0;
        ArrayList<YoutubeItems> videos;
        private View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        };
        /**
         * The play button's tag holds the video id; a view without a tag is ignored.
         */
        private View.OnClickListener videoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() != null)
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + view.getTag())));
            }
        };


        public VideoPagerAdapter(ArrayList<YoutubeItems> videos) {
            this.videos = videos;
        }

        @Override
        public int getCount() {
            // One page for a null, empty or one-item list; otherwise 100 pages that wrap over the
            // videos.
            return (videos == null || videos.isEmpty() || videos.size() == 1) ? 1 : 100;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            ViewGroup layout;
            if (videos != null)
                layout = (ViewGroup) inflater.inflate(R.layout.youtube_card, container, false);
            else
                layout = (ViewGroup) inflater.inflate(R.layout.youtube_ua_card, container, false);
            if (videos != null) {
                // map the pager position onto the list
                int initialCountNum = 50;
                // Same wrap-around as the tweet cards: with 4 videos, page 45 gives offset -5, -5
                // % 4 = -1, plus 4 makes index 3.
                int offset = position - initialCountNum;
                int loops = offset % videos.size();
                int newPos = loops == 0 ? 0 : (offset < 0 ? (loops + videos.size()) : loops);
                FrameLayout youtubeContainer = layout.findViewById(R.id.youtubeContainer);
                ImageView videoThumbnail = layout.findViewById(R.id.videoThumbnail);
                TextView playButtonTV = layout.findViewById(R.id.playButtonTV);
                TextView videoTitle = layout.findViewById(R.id.videoTitle);
                TextView videoViewsTV = layout.findViewById(R.id.videoViewsTV);
                TextView publishedTV = layout.findViewById(R.id.publishedTV);
                Typeface font = FontManager.getTypeface("fonts/fontawesome.ttf",
                        activity);
                FontManager.convertToFontAwesome(playButtonTV, font);
                // The high-resolution thumbnail URL; each step of this getter chain must be
                // non-null.
                String thumbnailUrl = videos.get(newPos).getSnippet().getThumbnails().gettHigh().realmGet$url();
                playButtonTV.setTag(videos.get(newPos).getId().getVideoId());
                // Picasso loads the image asynchronously into the card and shows the error
                // drawable if loading fails.
                RequestCreator rq = Picasso.with(fragment.getContext()).load(thumbnailUrl);
                rq.error(R.drawable.ic_error_notification);
                rq.into(videoThumbnail);
                videoTitle.setText(videos.get(newPos).getSnippet().getTitle());
                String ts = videos.get(newPos).getSnippet().getPublishedAt();
                String inputTimeZoneID = TimeZone.getDefault().getID();
                Date d = null;
                try {
                    // The input must include milliseconds; without them parsing fails, d stays
                    // null and the date view is left unset.
                    d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(ts.replaceAll("Z$", "+0000")); // a trailing 'Z' becomes +0000 so the Z pattern can parse it
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Formatted with the device's default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                if (d != null)
                    publishedTV.setText(sdf.format(d));
                playButtonTV.setOnClickListener(videoClickListener);

            } else {
                // Placeholder animation at triple speed; a failure to load it is only logged.
                GifImageView gifImageView = (GifImageView) layout.findViewById(R.id.iv);
                try {
                    GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.youtube_load);
                    gifFromResource.setSpeed(3.0F);
                    gifImageView.setImageDrawable(gifFromResource);
                } catch (IOException | LinkageError e) {
                    e.printStackTrace();
                }
                RelativeLayout tapRetryLL = layout.findViewById(R.id.tapRetryLL);
                tapRetryLL.setOnClickListener(retryListener);
            }
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Placeholder cards have no thumbnail view, hence the null check; Glide.clear drops
            // any Glide request bound to the image view before the card is removed.
            View view = (View) object;
            ImageView imageView = (ImageView) view.findViewById(R.id.videoThumbnail);
            if (imageView != null) {
                Glide.clear(imageView);
            }
            container.removeView(view);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "youtube_" + this.position;
        }
    }
}
