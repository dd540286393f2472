/*
 * Binds a list of attachment rows into a RecyclerView, each showing a name and a Base64-encoded
 * image thumbnail. Rows whose isVisible flag is set are local uploads, and their count picks a
 * state: 2 shows a spinner, and 3 shows the image with re-upload and delete buttons. Other rows
 * are server items: the Realm cache of AttachmentCache entries with status 1 is checked first, and
 * on a miss the image is requested, shown and written to that cache. Asynchronous callbacks check
 * isBoundTo before touching a row, because the holder may have been recycled. Every click target
 * shares one listener and carries its ids in view tags.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.content.Context;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    private Context context;
    /**
     * Null before attach and after detach; server rows query it while binding, and response
     * callbacks check it before writing to the cache.
     */
    private Realm realm;
    /**
     * Read once at construction; "en" aligns names left, and any other value aligns them right.
     */
    private String locale;

    /**
     * The caller's list is used directly and not copied, so later changes to it reach the rows
     * only after a notify call.
     */
    ArrayList<ListItem> attachments;
    /**
     * Shared by the thumbnail, re-upload and delete buttons; the receiver tells them apart by view
     * id and reads the ids from the tags set in onBindViewHolder.
     */
    private View.OnClickListener itemClickListener;

    public AttachmentAdapter(Context context, ArrayList<ListItem> attachments, View.OnClickListener itemClickListener) {
        this.context = context;
        this.attachments = attachments;
        this.itemClickListener = itemClickListener;
        this.locale = context.getResources().getString(R.string.appLocale);

    }

    /**
     * Realm is opened here and closed in onDetachedFromRecyclerView. Binding a server item queries it, so it
     * must be set before rows bind.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        realm = MyApplication.getRealmInstance();
    }

    @Override
    public void onViewDetachedFromWindow(AttachmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Nulling the field after closing lets pending server callbacks see that there is nowhere
        // to cache, so they skip the write.
        if(realm != null)
            realm.close();
        realm = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * This method is binding every of your row with your model ( data )
     *
     * @param attachViewHolder
     * @param i
     */
    @Override
    public void onBindViewHolder(AttachmentViewHolder attachViewHolder, int i) {
        // Holders are recycled, so per-row state is reset first: the buttons and remark are
        // hidden, any pending Glide load is cancelled, and the image, tag and click listener are
        // cleared, so one row's image or id cannot leak into another.
        attachViewHolder.reUploadButton.setVisibility(View.GONE);
        attachViewHolder.deleteButton.setVisibility(View.GONE);
        attachViewHolder.remarkView.setVisibility(View.GONE);
        com.bumptech.glide.Glide.clear(attachViewHolder.thumbnail);
        attachViewHolder.thumbnail.setImageDrawable(null);
        attachViewHolder.thumbnail.setTag(R.id.legalAttachmentID, null);
        attachViewHolder.thumbnail.setOnClickListener(null);

        String date = attachments.get(i).getDate();
        // The subtitle holds the attachment id and the title holds the advice number; getStatus
        // later supplies the display name.
        String id = attachments.get(i).getSubtitle();
        String adviceNumber = attachments.get(i).getTitle();
        ProgressBar progressBar = attachViewHolder.progressBar;
        ImageView thumbnail = attachViewHolder.thumbnail;


        // isVisible marks a local item, not the view's visibility; getItemViewType and isBoundTo
        // test the same flag.
        boolean isLocal = attachments.get(i).isVisible();

        if(isLocal) {
            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ LEGAL ATTACH NEW ATTACH "+attachments.get(i).getCount());
            // For a local item the count is a state: 2 means still uploading and 3 means uploaded;
            // any other value sets nothing in this branch.
            if (attachments.get(i).getCount() == 2) {
                progressBar.setVisibility(View.VISIBLE);
            }
            else if (attachments.get(i).getCount() == 3) {

                progressBar.setVisibility(View.INVISIBLE);
                String label = attachments.get(i).getLabel();

                // The label carries the Base64 image for a local item; a null or empty label
                // leaves the thumbnail cleared.
                if (label != null && !label.isEmpty()) {
                    loadImage(label, thumbnail);
                }

                thumbnail.setTag(R.id.legalAttachmentID, id);
                thumbnail.setOnClickListener(itemClickListener);

                // show re-upload
                attachViewHolder.reUploadButton.setVisibility(View.VISIBLE);

                // show delete
                attachViewHolder.deleteButton.setVisibility(View.VISIBLE);

                // Re-upload needs both the advice number and the attachment id; delete gets the id
                // and the display name under legalAttachmentNameID.
                attachViewHolder.reUploadButton.setTag(R.id.legalAdviceNumberID, adviceNumber);
                attachViewHolder.reUploadButton.setTag(R.id.legalAttachmentID, id);
                attachViewHolder.reUploadButton.setOnClickListener(itemClickListener);

                attachViewHolder.deleteButton.setTag(R.id.legalAttachmentID, id);
                attachViewHolder.deleteButton.setTag(R.id.legalAttachmentNameID, attachments.get(i).getStatus());
                attachViewHolder.deleteButton.setOnClickListener(itemClickListener);
            }
        }
        else{


            // The spinner stays visible until the cache hit, the response or the failure below
            // hides it.
            progressBar.setVisibility(View.VISIBLE);

            // Only entries with status 1 count as hits; the write below sets status 1 through
            // setStatus3, so later binds of the same id find the entry.
            RealmQuery<AttachmentCache> query = realm.where(AttachmentCache.class);
            query.equalTo("status", 1);
            query.equalTo("id", String.valueOf(attachments.get(i).getSubtitle()));
            final AttachmentCache cachedAttachment = query.findFirst();

            if (cachedAttachment == null) {

                final String attachmentId = String.valueOf(attachments.get(i).getSubtitle());
                // The callback runs after this method has returned, when the holder may show
                // another row, so every view change inside it is gated on isBoundTo.
                Connection.getInstance().requestLegalAttachment(attachmentId, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response != null && response.isSuccessful()) {

                            // For example, if the user scrolled and this holder was rebound to id
                            // 57 while the request was for id 42, the image is not shown, but it
                            // is still cached below.
                            boolean sameRow = isBoundTo(attachViewHolder, attachmentId);
                            if (sameRow) {
                                thumbnail.setTag(R.id.legalAttachmentID, attachmentId);
                                thumbnail.setOnClickListener(itemClickListener);
                                loadImage(response.body().toString(), thumbnail);
                            }

                            // Once the adapter has detached, realm is null or closed, so the
                            // response is shown but not cached.
                            if (realm == null || realm.isClosed()) {
                                if (sameRow)
                                    progressBar.setVisibility(View.INVISIBLE);
                                return;
                            }

                            // save in realm
                            final AttachmentCache cache = new AttachmentCache();
                            cache.setId(attachmentId);
                            cache.setCacheKey(attachmentId);
                            cache.setImageData(response.body().toString());
                            cache.setStatus3(1);

                            // copyToRealm inserts a new object, and this class declares no primary
                            // key, so a second response for the same id adds another entry; the
                            // query above returns the first match.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealm(cache);
                                }
                            });

                        }
                        // This also runs for unsuccessful responses, so a non-2xx reply still ends
                        // the spinner.
                        if (isBoundTo(attachViewHolder, attachmentId))
                            progressBar.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (isBoundTo(attachViewHolder, attachmentId))
                            progressBar.setVisibility(View.INVISIBLE);
                    }
                }, attachViewHolder.thumbnail.getContext());
            }
            else {
                // On a cache hit the image comes straight from the stored Base64 data, with no
                // network call.
                progressBar.setVisibility(View.INVISIBLE);
                thumbnail.setTag(R.id.legalAttachmentID, cachedAttachment.getId());
                thumbnail.setOnClickListener(itemClickListener);
                loadImage(cachedAttachment.getImageData(), thumbnail);
            }

        }

        // The name and the content description are set for both row types after the branches; the
        // description joins the acs_showing_attach text and the name.
        String name = attachments.get(i).getStatus();

        attachViewHolder.nameView.setText(name);

        thumbnail.setContentDescription(context.getString(R.string.acs_showing_attach)+ " " + name);


        if (locale.equalsIgnoreCase("en"))
            attachViewHolder.nameView.setGravity(Gravity.LEFT);
        else
            attachViewHolder.nameView.setGravity(Gravity.RIGHT);
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.legal_attachment_item, viewGroup, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position, so an id changes when its row moves; it matters only if stable ids
        // are enabled on the adapter.
        return i;
    }

    /**
     * Returns 0 for local items and 1 for server items; both use the same layout from onCreateViewHolder(ViewGroup,
     * int).
     */
    @Override
    public int getItemViewType(int position) {
        if(attachments.get(position).isVisible())
            return 0;
        else
            return 1;
    }


    @Override
    public int getItemCount() {
        // Reports 0 instead of crashing the layout pass if reading the list throws, for example
        // when the list is null.
        int cnt = 0;
        try {
            cnt = attachments.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cnt;
    }

    /**
     * Looks up each row view once in the constructor, so binding needs no further findViewById
     * calls.
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageButton reUploadButton;
        public ImageButton deleteButton;
        public TextView nameView;
        public TextView remarkView;
        public ProgressBar progressBar;


        public AttachmentViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.attachmentIV);
            this.deleteButton = view.findViewById(R.id.attachmentDelete);
            this.reUploadButton = view.findViewById(R.id.attachmentReUpload);
            this.progressBar = view.findViewById(R.id.attachmentProgress);
            this.nameView = view.findViewById(R.id.attachmentNameTV);
            this.remarkView = view.findViewById(R.id.attachmentRemarkTV);
            CardView rootView = view.findViewById(R.id.attachmentItem);

        }
    }

    /**
     * True only while the holder still sits at a valid position showing a server item with the
     * given id; a removed holder reports NO_POSITION, and the size check guards against a list
     * that has shrunk.
     */
    private boolean isBoundTo(AttachmentViewHolder holder, String attachmentId) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < attachments.size()
                && !attachments.get(pos).isVisible()
                && attachmentId.equals(String.valueOf(attachments.get(pos).getSubtitle()));
    }

    /**
     * Decodes the Base64 text into bytes and lets Glide decode and set the image asynchronously;
     * malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private void loadImage(String imageData, final ImageView imageView) {
        byte[] decodedString = Base64.decode(imageData, Base64.DEFAULT);

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(decodedString)
                .into(imageView);
    }
}
