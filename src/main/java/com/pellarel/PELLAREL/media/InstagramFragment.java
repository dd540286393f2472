/*
 * Shows a social feed as a swipeable card pager, with follower and post counts above it. onCreate
 * builds a FeedPresenter over a SocialFeedRepository. onActivityCreated registers this fragment as
 * the presenter's view, installs a placeholder adapter and calls refresh. Results come back
 * through onFeedLoaded, which swaps in an adapter holding a copy of the loaded items, or through
 * onLoadFailed. Views are found once in onCreateView and reused, so onCreateView must run before
 * onActivityCreated touches them.
 */
package com.pellarel.PELLAREL.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.mediaModels.InstaProfileData;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramItems;
import com.pellarel.PELLAREL.customViews.ViewPagerCustom;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.presenter.FeedPresenter;
import com.pellarel.PELLAREL.repository.SocialFeedRepository;
import com.pellarel.PELLAREL.storage.MediaRealmStore;
import com.pellarel.PELLAREL.swipe.CardPageTransformer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.bumptech.glide.Glide;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class InstagramFragment extends BaseFeedFragment implements View.OnClickListener {

    public static final String TAG = InstagramFragment.class.getName();
    /**
     * Created in onCreate only when an activity is attached, and set to null in onDetach after
     * releaseAll; refresh and onActivityCreated check it for null, so without it refresh does
     * nothing.
     */
    private FeedPresenter presenter;

    private Activity activity;
    private View rootView;
    private ViewPagerCustom viewPager;
    /**
     * A placeholder adapter with null items is set in onActivityCreated, and onFeedLoaded replaces
     * it with one holding the loaded items.
     */
    private InstagramFragment.InstagramPagerAdapter adapter = null;
    private ProgressBar progressBar;
    /**
     * Lets the inner adapter reach a Context for Picasso requests.
     */
    private Fragment selfFragment;

    private TextView followButton, followersText, postsText;

    public InstagramFragment() {
        // Required empty public constructor
    }

    public static InstagramFragment newInstance() {
        InstagramFragment fragment = new InstagramFragment();
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        // Lets the presenter deliver feed results and failures back to this fragment.
        if (presenter != null)
            presenter.setInstagramView(this);

        selfFragment = this;

        progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorRoseGold, null), android.graphics.PorterDuff.Mode.SRC_IN);

        followButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String instagramUrl = null;

                Uri.Builder builder = new Uri.Builder();
                // Builds an https URL to a fixed account path and opens it with ACTION_VIEW, so
                // the system chooses the app or browser.
                builder.scheme("https").authority("www.instagram.com")
                        .appendPath("sampleagency");
                instagramUrl = builder.build().toString();


                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl)));
            }
        });
        viewPager.setScrollDuration(250);
        viewPager.setOverScrollMode(viewPager.OVER_SCROLL_NEVER);
        // Keeps three pages on each side alive, so neighbouring cards stay inflated while the page
        // transformer animates them.
        viewPager.setOffscreenPageLimit(3);
        // With null items the adapter shows one placeholder card, with a loading animation and
        // tap-to-retry, until data arrives.
        adapter = new InstagramPagerAdapter(null);
        viewPager.setAdapter(adapter);
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            MediaRealmStore mediaStore = new MediaRealmStore();
            SocialFeedRepository repository = new SocialFeedRepository(getActivity().getBaseContext(), connection, mediaStore);
            presenter = new FeedPresenter(repository);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached and returned again on later calls, so the view fields set below
        // keep pointing at the views on screen.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_instagram, container, false);
            progressBar = rootView.findViewById(R.id.progress);
            viewPager = rootView.findViewById(R.id.pager);


            followButton = rootView.findViewById(R.id.follow);
            followersText = rootView.findViewById(R.id.followers);
            postsText = rootView.findViewById(R.id.posts);

        }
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

        // The appLocale string resource picks the direction: for "ar" the transformer is set
        // without reversed drawing order and swipe direction 2, otherwise with reversed drawing
        // order and swipe direction 1.
        if (activity.getString(R.string.appLocale).equalsIgnoreCase("ar")) {
            viewPager.setPageTransformer(false, new CardPageTransformer(getActivity(), false));
            viewPager.setSwipeDirection(2);
        } else {
            viewPager.setPageTransformer(true, new CardPageTransformer(getActivity(), true));
            viewPager.setSwipeDirection(1);
        }

    }

    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the spinner's layout space, so the surrounding
            // views do not shift.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fakes an endless carousel by exposing more pages than items and mapping each page position
     * back onto the item list.
     */
    public class InstagramPagerAdapter extends PagerAdapter {

        /**
         * Null means no feed has loaded yet, and every page then shows the placeholder card.
         */
        ArrayList<InstagramItems> items;
        private int pageIndex = 0;

        public InstagramPagerAdapter(ArrayList<InstagramItems> items) {
            this.items = items;
        }

        @Override
        public int getCount() {

            // Null, empty or single-item lists give one page; otherwise 100 virtual pages reuse
            // the items cyclically, leaving about 50 pages of swiping on each side of the start
            // page.
            if (items == null || items.isEmpty() || items.size() == 1) {
                return 1;
            }
            return 100;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LayoutInflater factory = LayoutInflater.from(container.getContext());
            final ViewGroup layout;
            // The real card layout is used only when items exist; otherwise the placeholder card
            // is inflated.
            if (items != null) {
                layout = (ViewGroup) factory.inflate(R.layout.instagram_card, container, false);

            } else {
                layout = (ViewGroup) factory.inflate(R.layout.instagram_ua_card, container, false);
            }

            if (items != null) {

                // Pages are centred on position 50 and wrap around the item list
                int loop = position - 50;

                // Java's remainder keeps the sign of loop, so negative offsets are shifted up. For
                // example, with 3 items, position 48 gives loop -2, remainder -2, index 1, and
                // position 53 gives loop 3, index 0.
                int cardIndex = loop % items.size();
                if (cardIndex == 0) {
                    cardIndex = 0;
                } else if (loop < 0) {
                    cardIndex = cardIndex + items.size();
                }

                final ImageView imageThumb = layout.findViewById(R.id.imageThumb);

                final View dummyView = layout.findViewById(R.id.dummyView);
                final ImageView instaLike = layout.findViewById(R.id.instaLike);
                final ImageView instaComments = layout.findViewById(R.id.instaComments);
                final TextView noOflikes = layout.findViewById(R.id.noOflikes);


                // Picasso loads the thumbnail URL into the card and shows the error drawable if
                // the load fails.
                String thumbImage = items.get(cardIndex).getInstaImages().getInstaThumbImages().getUrl();
                RequestCreator requestCreator = Picasso.with(
                        InstagramFragment.this.selfFragment.getContext()).load(thumbImage);
                requestCreator.error(R.drawable.ic_error_notification);
                requestCreator.into(imageThumb);

                dummyView.setOnClickListener(openPostClickListener);
                instaLike.setOnClickListener(openPostClickListener);
                instaComments.setOnClickListener(openPostClickListener);

                // All three views share one listener, so each carries the post link in its tag for
                // the listener to read.
                dummyView.setTag(items.get(cardIndex).getLink());
                instaLike.setTag(items.get(cardIndex).getLink());
                instaComments.setTag(items.get(cardIndex).getLink());

                // The like count is placed into the insta_likes format string.
                noOflikes.setText(activity.getResources().getString(R.string.insta_likes, items.get(cardIndex).getLikes().getCount()));

            } else {

                final GifImageView gifgImageView;
                gifgImageView = layout.findViewById(R.id.iv);

                // The GIF plays at three times speed. An IOException while decoding, or a
                // LinkageError such as a missing native library, is printed and the card is shown
                // without the animation.
                try {
                    GifDrawable gif = new GifDrawable(
                            getResources(), R.drawable.insta_load);
                    gif.setSpeed(3f);
                    gifgImageView.setImageDrawable(gif);
                } catch (IOException | LinkageError e) {
                    e.printStackTrace();
                }
                RelativeLayout reload = layout.findViewById(R.id.tapRetryLL);
                // Tapping the retry area asks the presenter to reload through refresh.
                reload.setOnClickListener(reloadClickListener);
            }

            container.addView(layout);

            return layout;
        }

        private View.OnClickListener reloadClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstagramFragment.this.refresh();
            }
        };

        private View.OnClickListener openPostClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getTag() != null) {
                    // A query parameter is appended to the stored post link before it is opened;
                    // views with no tag do nothing.
                    String instagramUrl = v.getTag() + "?taken-by=sampleagency";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl)));
                }
            }
        };

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same layout that instantiateItem added, which isViewFromObject relies on
            // by comparing the view and the object by identity.
            View layout = (View) object;
            final ImageView imageView = layout.findViewById(R.id.imageThumb);

            if (imageView != null) {
                Glide.clear(imageView);
            }
            container.removeView(layout);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "youtube_" + pageIndex;
        }

    }

    @Override
    public void refresh() {
        if (presenter != null) {

            presenter.refreshInstagram();

        }
    }

    public void flashProgress() {
        // The spinner is shown and then hidden after 10 seconds whatever the load state. new
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one.
        showProgress(true);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }, 10000);
    }

    public static String formatCount(long count) {
        if (count < 1000)
            return "" + count;
        // exp counts the groups of three digits. For example, 1500 gives exp 1 and "1.5k", and
        // 2,500,000 gives exp 2 and "2.5M"; counts under 1000 are returned unchanged.
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.ENGLISH, "%.1f%c", count / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    public void onLoadFailed(boolean fromRemote, Throwable error) {
        // Only the spinner is hidden; the pager keeps whatever adapter it already has.
        showProgress(false);
    }

    public void onFeedLoaded(final InstagramFeeds feedItem) {

        try {
            // A missing or empty item list leaves the current adapter and counts untouched.
            if (feedItem != null && feedItem.getInstragramEntities() != null && feedItem.getInstragramEntities().getInstagramItems() != null
                    && feedItem.getInstragramEntities().getInstagramItems().size()>0){

                InstaProfileData profileData = feedItem.getInstaprofileDataData();

                if(profileData!=null){

                    String  followers = profileData.getFollowed_by();
                    if(followers!=null && !followers.isEmpty()){
                        // The count text is parsed as a long, so non-numeric text throws
                        // NumberFormatException, which the surrounding catch absorbs, and then the
                        // pager is not updated.
                        String followersFormatted = activity.getResources().getString(com.pellarel.PELLAREL.R.string.twitter_followers, formatCount(Long.parseLong(followers)));
                        followersText.setText(followersFormatted);
                    }

                    String posts = profileData.getMedia();
                    if(posts!=null && !posts.isEmpty()){
                        String postsFormatted = activity.getResources().getString(com.pellarel.PELLAREL.R.string.insta_posts, formatCount(Long.parseLong(posts)));
                        postsText.setText(postsFormatted);
                    }
                }

                // The list is copied so that reversing it below does not reorder the feed model's
                // own list.
                final ArrayList<InstagramItems> items  = new ArrayList<>(feedItem.getInstragramEntities().getInstagramItems());

                Handler handler = new Handler();
                // The adapter swap is queued on the calling thread's Looper, so it runs after the
                // current message finishes.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (activity.getString(R.string.appLocale).equalsIgnoreCase("ar")) {
                            // For "ar" the items are reversed to match the mirrored swipe
                            // direction chosen in onResume.
                            Collections.reverse(items);
                        }

                        adapter = new InstagramPagerAdapter(items);
                        viewPager.setAdapter(adapter);

                        // Position 50 maps to item 0 in instantiateItem, so the first item starts
                        // centred with room to swipe both ways; with a single page, ViewPager
                        // clamps the position to that page.
                        viewPager.setCurrentItem(50, true);
                    }
                });
            }

        }catch (Exception e){

        }

    }
}
