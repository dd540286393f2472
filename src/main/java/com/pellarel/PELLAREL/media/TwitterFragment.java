/*
 * Shows the account's tweets as swipeable cards in a custom pager, with follow, reply, retweet and
 * like buttons that open Twitter web intents. onCreate builds the FeedPresenter, onCreateView
 * finds the views, and onActivityCreated registers this fragment with the presenter, shows a
 * single placeholder card and calls refresh. Tweets arrive through showTweets, which swaps in a
 * new TweetPagerAdapter; failures arrive through onRequestError, which only hides the spinner. The
 * adapter reports 100 pages and starts at page 50, mapping each page onto the list by modulo so
 * the cards appear to wrap in both directions.
 */
package com.pellarel.PELLAREL.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;
import com.pellarel.PELLAREL.customViews.ViewPagerCustom;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.FeedPresenter;
import com.pellarel.PELLAREL.repository.SocialFeedRepository;
import com.pellarel.PELLAREL.storage.MediaRealmStore;
import com.pellarel.PELLAREL.swipe.CardPageTransformer;
import com.pellarel.PELLAREL.utils.FontManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TwitterFragment extends BaseFeedFragment {

    public static final String TAG = TwitterFragment.class.getName();
    private View rootView;
    private ProgressBar progressBar;
    /**
     * Null when onCreate ran without an activity and again after onDetach; every use checks for
     * null, so refresh and retry taps then do nothing.
     */
    private FeedPresenter presenter;
    private ViewPagerCustom pager;
    private TextView followTV;
    private TextView tweetsTV;
    private TextView followersTV;
    /**
     * Replaced with a new instance each time tweets arrive rather than updated in place.
     */
    private TweetPagerAdapter adapter = null;
    /**
     * Cached in onActivityCreated; onResume, the click handlers and the card binding all read it,
     * so they rely on that call having happened.
     */
    private Activity activity;

    public static TwitterFragment newInstance() {
        return new TwitterFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Without a presenter no view is registered and the refresh at the end of this method is a
        // no-op.
        if (presenter != null)
            presenter.setTweetsView(this);
        // SRC_IN keeps the spinner's shape and replaces its colour with the Twitter blue resource.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ResourcesCompat.getColor(getResources(), R.color.colorTwitterBlue, null),
                PorterDuff.Mode.SRC_IN);

        followTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https")
                        .authority("www.twitter.com")
                        .appendPath("intent")
                        .appendPath("follow")
                        .appendQueryParameter("screen_name", getString(R.string.pellarel_twitter_handle));
                String urlToOpen = builder.build().toString();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)));
            }
        });
        pager.setScrollDuration(250);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps three pages on each side of the current one attached, so instantiateItem runs for
        // neighbours before they are swiped to.
        pager.setOffscreenPageLimit(3);
        // A null list makes the adapter show one placeholder card with a loading animation and a
        // tap-to-retry area until real tweets replace it.
        adapter = new TweetPagerAdapter(null);
        pager.setAdapter(adapter);
        // Runs after the presenter has this view and the pager has an adapter, so a result has
        // somewhere to go.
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
        // Inflated fresh on every call, so the view fields always point at the latest layout.
        rootView = inflater.inflate(R.layout.fragment_twitter, container, false);
        progressBar = rootView.findViewById(R.id.progress);
        pager = (ViewPagerCustom) rootView.findViewById(R.id.pager);
        followersTV = (TextView) rootView.findViewById(R.id.followers);
        followTV = (TextView) rootView.findViewById(R.id.follow);
        tweetsTV = (TextView) rootView.findViewById(R.id.tweets);
        return rootView;
    }

    @Override
    public void onDetach() {
        // Releases the presenter's resources before dropping it.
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
        // Reapplied on every resume; an appLocale of "ar" (any case) gets the transformer without
        // reversed drawing order and swipe direction 2, everything else direction 1.
        if (activity.getString(R.string.appLocale).equalsIgnoreCase("ar")) {
            pager.setPageTransformer(false, new CardPageTransformer(getActivity(), false));
            pager.setSwipeDirection(2);
        } else {
            pager.setPageTransformer(true, new CardPageTransformer(getActivity(), true));
            pager.setSwipeDirection(1);
        }
    }

    public void setProgressVisible(boolean progressVisible) {
        // INVISIBLE rather than GONE, so hiding the spinner does not shift the layout.
        progressBar.setVisibility(progressVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refresh() {
        // The configured Twitter handle is the search query.
        if (presenter != null)
            presenter.loadTweetsByQuery(getString(R.string.pellarel_twitter_handle));
    }

    /**
     * The spinner is hidden after 10 seconds whether or not loading has finished; new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one.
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
     * Reads Twitter's created_at layout, weekday, month, day, time, numeric offset, year;
     * Locale.ENGLISH lets the English day and month names parse whatever the device locale is, and
     * a new formatter per call avoids sharing a SimpleDateFormat between callers.
     */
    public static Date parseTwitterDate(String dateStr) throws ParseException {
        SimpleDateFormat inputFormat =
                new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy", Locale.ENGLISH);
        inputFormat.setLenient(true);
        return inputFormat.parse(dateStr);
    }

    /**
     * Abbreviates counts: 850 stays "850"; 1234 gives log1000 of about 1.03, exp 1, 1.234, so
     * "1.2k"; 2500000 gives exp 2, so "2.5M". The suffix is picked by exp - 1 from "kMGTPE".
     */
    public static String formatCount(long count) {
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.ENGLISH, "%.1f%c",
                count / Math.pow(1000, exp),
                "kMGTPE".charAt(exp - 1));
    }

    /**
     * Only the first URL match becomes clickable; when there is none, start and end stay 0, the
     * url is empty and the span covers no characters, so the text shows as plain.
     */
    public void linkifyText(TextView textView, String text) {
        String urlPatternString = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        Pattern urlPattern = Pattern.compile(urlPatternString, Pattern.CASE_INSENSITIVE);
        // Matching and the span both work on the trimmed string, so the offsets line up with what
        // is displayed.
        final String raw = text.trim();
        Matcher matcher = urlPattern.matcher(raw);
        int start = 0;
        int end = 0;
        if (matcher.find()) {
            start = matcher.start(0);
            end = matcher.end(0);
        }

        SpannableString spannableString = new SpannableString(raw);
        final String url = raw.substring(start, end);

        // A tap opens the matched URL through ACTION_VIEW; updateDrawState keeps the default link
        // colour but removes the underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT); // for removing highlight text
    }

    /**
     * Both arguments are ignored; the current adapter, possibly still the placeholder with its
     * retry tap, stays in place.
     */
    public void onRequestError(boolean wasCachePopulated, Throwable e) {
        setProgressVisible(false);
    }

    public void showTweets(final List<Tweets> tweetsList) {
        try {
            // Copied so the Arabic reversal below does not alter the caller's list.
            final ArrayList<Tweets> tweets = new ArrayList<>(tweetsList);
            if (tweetsList != null && tweetsList.size() > 0) {
                // Posted so the adapter swap and any reversal run on a later turn of this thread's
                // message loop.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.getString(R.string.appLocale).equalsIgnoreCase("ar"))
                            Collections.reverse(tweets); // Arabic locale shows the cards in reverse order
                        adapter = new TweetPagerAdapter(tweets);
                        pager.setAdapter(adapter);
                        // Page 50 maps to list index 0, leaving about 50 pages of swiping in
                        // either direction.
                        pager.setCurrentItem(50, true);
                    }
                });

            }
        } catch (Exception e) {
        }
    }

    public class TweetPagerAdapter extends PagerAdapter {
        private int position = 0;
        ArrayList<Tweets> tweets;
        /**
         * Retry calls the fragment's refresh, so it stops working once the presenter is gone.
         */
        private View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        };

        public TweetPagerAdapter(ArrayList<Tweets> tweets) {
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            // A null, empty or one-item list gives a single page; two or more give 100 virtual
            // pages that wrap over the list.
            return (tweets == null || tweets.isEmpty() || tweets.size() == 1) ? 1 : 100;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            ViewGroup layout;
            if (tweets != null)
                layout = (ViewGroup) inflater.inflate(R.layout.tweet_card, container, false);
            else
                layout = (ViewGroup) inflater.inflate(R.layout.twitter_ua_card, container, false);
            if (tweets != null) {
                // map the pager position onto the list
                int initialCountNum = 50;
                // Maps the page to a list index: with 3 tweets, page 52 gives offset 2 and index
                // 2; page 48 gives offset -2, Java's % yields -2, plus 3 makes index 1; page 47
                // gives -3 % 3 = 0, so index 0.
                int offset = position - initialCountNum;
                int loops = offset % tweets.size();
                int newPos = loops == 0 ? 0 : (offset < 0 ? (loops + tweets.size()) : loops);

                LinearLayout tweetControlsLL = layout.findViewById(R.id.tweetControlsLL);
                TextView tweetTextTV = layout.findViewById(R.id.tweetTextTV);
                TextView timeUpdatedTV = layout.findViewById(R.id.timeUpdatedTV);
                TextView twitterHandleTV = layout.findViewById(R.id.twitterHandleTV);
                TextView tweetReplyTV = layout.findViewById(R.id.tweetReplyTV);
                TextView retweetTV = layout.findViewById(R.id.retweetTV);
                TextView favouriteTweetTV = layout.findViewById(R.id.favouriteTweetTV);

                // The font file is loaded and applied across the controls row.
                Typeface font = FontManager.getTypeface("fonts/fontawesome.ttf",
                        activity);
                FontManager.convertToFontAwesome(tweetControlsLL, font);

                // One shared listener serves all three buttons; it tells them apart by view id and
                // reads the tweet id from the tags set below.
                tweetReplyTV.setOnClickListener(actionClickListener);
                retweetTV.setOnClickListener(actionClickListener);
                favouriteTweetTV.setOnClickListener(actionClickListener);
                try {
                    // If parsing fails, the time view keeps its layout text; otherwise it shows a
                    // relative span at minute resolution, such as "5 minutes ago".
                    Date updated = new Date();
                    updated = parseTwitterDate(tweets.get(newPos).realmGet$createdAt());
                    long now = System.currentTimeMillis();
                    timeUpdatedTV.setText(DateUtils.getRelativeTimeSpanString(updated.getTime(), now,
                            DateUtils.MINUTE_IN_MILLIS));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                linkifyText(tweetTextTV, tweets.get(newPos).realmGet$text());
                String twitterHandle = tweets.get(newPos).realmGet$user().realmGet$screenName();
                twitterHandleTV.setText(twitterHandle);

                // Actions
                tweetReplyTV.setTag(tweets.get(newPos).realmGet$tweetId());
                // The tags carry the tweet id that actionClickListener puts into the intent URL.
                retweetTV.setTag(tweets.get(newPos).realmGet$tweetId());
                favouriteTweetTV.setTag(tweets.get(newPos).realmGet$tweetId());

                String followers = tweets.get(newPos).realmGet$user().realmGet$followers();
                // The follower and tweet totals live in the fragment header, not in the card, so
                // each card bound overwrites them from its tweet's user; the strings must hold
                // plain decimal numbers for parseLong.
                if(followers!=null && !followers.isEmpty()) {
                    String followersCount = activity.getResources().getString(R.string.twitter_followers, formatCount(Long.parseLong(followers)));
                    followersTV.setText(followersCount);
                }

                String tweetsTotal = tweets.get(newPos).realmGet$user().realmGet$tweets();
                if(tweetsTotal!=null && !tweetsTotal.isEmpty()) {
                    String tweetCount = activity.getResources().getString(R.string.twitter_tweets, formatCount(Long.parseLong(tweetsTotal)));
                    tweetsTV.setText(tweetCount);
                }

            } else {
                // The placeholder animation plays at triple speed; an IOException or LinkageError
                // from the GIF library is only logged and the card shows without it.
                GifImageView gifImageView = (GifImageView) layout.findViewById(R.id.iv);
                try {
                    GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.twitter_load);
                    gifFromResource.setSpeed(3.0F);
                    gifImageView.setImageDrawable(gifFromResource);
                } catch (IOException | LinkageError e) {
                    e.printStackTrace();
                }
                RelativeLayout tapRetryLL = layout.findViewById(R.id.tapRetryLL);
                tapRetryLL.setOnClickListener(retryListener);
            }
            // The same view is added and returned, which is what isViewFromObject's identity check
            // relies on.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only removes the card; nothing else is held per page.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tweets.get(this.position).realmGet$user().realmGet$screenName() + "_" + this.position;
        }
    }

    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https")
                    .authority("www.twitter.com")
                    .appendPath("intent");
            switch (view.getId()) {
                case R.id.tweetReplyTV:
                    builder.appendPath("tweet")
                            .appendQueryParameter("in_reply_to", view.getTag().toString());
                    break;
                case R.id.retweetTV:
                    builder.appendPath("retweet")
                            .appendQueryParameter("tweet_id", view.getTag().toString());
                    break;
                case R.id.favouriteTweetTV:
                    builder.appendPath("like")
                            .appendQueryParameter("tweet_id", view.getTag().toString());
                    break;
            }
            String urlToOpen = builder.build().toString();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)));
        }
    };

}
