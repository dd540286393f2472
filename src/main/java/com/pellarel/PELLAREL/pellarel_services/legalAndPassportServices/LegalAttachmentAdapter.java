/*
 * Binds a list of LegalServiceAttachments to cards, with two paths chosen by isNewAttachment. New
 * attachments follow a status code: 2 shows the progress bar, 3 decodes a Base64 image held in
 * memory and shows the delete control, and any other value leaves the image alone. Existing
 * attachments show a PDF icon when the file name ends in ".pdf", and otherwise an image Glide
 * fetches from an authorized document URL. Each clickable view carries its ids in view tags keyed
 * by R.id values and shares one click listener from the owner, which reads the tags back. A Realm
 * instance is opened on attach to a RecyclerView and closed on detach.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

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
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalServiceAttachments;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;

public class LegalAttachmentAdapter extends RecyclerView.Adapter<LegalAttachmentAdapter.AttachmentViewHolder> {

    private Context context;
    private Realm realm;
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same items.
     */
    ArrayList<LegalServiceAttachments> attachments;
    private View.OnClickListener clickListener;
    public LegalAttachmentAdapter(Context ctxt, ArrayList<LegalServiceAttachments> data,
                                  View.OnClickListener listener) {

        context = ctxt;
        attachments = data;
        clickListener = listener;
        String locale = ctxt.getResources().getString(R.string.appLocale);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with onDetachedFromRecyclerView, which closes it. Attaching again opens a fresh
        // instance.
        realm = MyApplication.getRealmInstance();
    }

    @Override
    public void onViewRecycled(AttachmentViewHolder holder) {
        super.onViewRecycled(holder);
    }

    // imageUrl holds the Base64-encoded image bytes
    private void loadImage(String imageUrl, ImageView imageView){
        // Base64.decode throws IllegalArgumentException on malformed input. Glide then decodes the
        // raw bytes as an image into the view.
        byte[] decodedString = Base64.decode(imageUrl,Base64.DEFAULT);
        com.bumptech.glide.Glide.with(imageView.getContext()).load(decodedString).into(imageView);
    }
    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        // Holders are recycled, so both buttons start hidden on every bind. Without this, a holder
        // reused from a status-3 row would still show its delete button.
        holder.reUploadButton.setVisibility(View.GONE);
        holder.deleteButton.setVisibility(View.GONE);
        attachments.get(position).getType();
        String attachmentId = attachments.get(position).getId();
        String adviceNumber = attachments.get(position).getAdviceNumber();
        final ProgressBar progressBar = holder.progressBar;
        final ImageView imageView = holder.image;

        if(attachments.get(position).isNewAttachment()){
            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ LEGAL ATTACH NEW ATTACH "+attachments.get(position).getStatus());

            // Status 2 means the upload is still running. Status 3 is the finished state that gets
            // the image, tags and buttons. Other status values change nothing in this branch.
            if(attachments.get(position).getStatus() == 2) progressBar.setVisibility(View.VISIBLE);
            else if(attachments.get(position).getStatus() == 3){
                progressBar.setVisibility(View.INVISIBLE);
                String imageUrl = attachments.get(position).getImage();
                if(imageUrl != null && !imageUrl.isEmpty()) {
                    loadImage(imageUrl, imageView);
                }
                // The shared listener reads these tags back. Here legalImageId holds the document
                // URL and legalAttachmentID holds the attachment id.
                imageView.setTag(R.id.legalImageId,attachments.get(position).getDocumentUrl());
                imageView.setTag(R.id.legalAttachmentID,attachmentId);
                imageView.setOnClickListener(clickListener);

                // The re-upload button is given its tags and listener but keeps the GONE set at
                // the top of this method.
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.reUploadButton.setTag(R.id.legalAdviceNumberID,adviceNumber);
                holder.reUploadButton.setTag(R.id.legalAttachmentID,attachmentId);
                holder.reUploadButton.setOnClickListener(clickListener);

                holder.deleteButton.setTag(R.id.legalAttachmentID, attachmentId);
                holder.deleteButton.setTag(R.id.legalAttachmentNameID, attachments.get(position).getName());
                holder.deleteButton.setOnClickListener(clickListener);
            }

        }
        else {
            // getFileName must not be null here. endsWith is case-sensitive, so "report.pdf" gets
            // the icon while "scan.PDF" takes the Glide path.
            if (attachments.get(position).getFileName().endsWith(".pdf")) {
                imageView.setImageResource(R.drawable.pdf_icon);
                imageView.setTag(R.id.documentName, attachments.get(position).getFileName());
                // In this branch legalImageId holds the document id, not a URL. documentName is
                // set only for PDFs and cleared to null otherwise, which is how the listener tells
                // the two kinds apart.
                imageView.setTag(R.id.legalImageId, attachments.get(position).getId());
            } else {
                com.bumptech.glide.DrawableTypeRequest request = com.bumptech.glide.Glide.with(context)
                        .load(Utils.getGlideAuthorizedURL(context, attachments.get(position).getDocumentUrl()));
                request.listener(new com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, com.bumptech.glide.load.model.GlideUrl model,
                                     com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        // The progress bar is hidden on both success and failure. Returning false
                        // still lets Glide update imageView through into().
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
                // ALL caches both the downloaded source and the transformed result.
                request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                request.into(imageView);
                imageView.setTag(R.id.legalImageId, attachments.get(position).getDocumentUrl());
                // Needed because a holder recycled from a PDF row would otherwise keep its file
                // name and be treated as a PDF on tap.
                imageView.setTag(R.id.documentName, null);
            }
            // Both kinds of existing attachment get the shared listener.
            imageView.setOnClickListener(clickListener);
        }

        String name = attachments.get(position).getName();
        holder.nameView.setText(name);
        // For a row named "Passport copy", this gives the acs_showing_attach text, a space, and
        // then "Passport copy".
        String cdText = context.getString(R.string.acs_showing_attach)+" "+name;
        imageView.setContentDescription(cdText);
        holder.nameView.setGravity(Gravity.START);
        holder.remarkView.setGravity(Gravity.START);
        // Shows the submittedBy label, then " : ", then the submitter label the list fragment
        // stored in personType.
        holder.remarkView.setText(context.getText(R.string.submittedBy)+" : "+attachments.get(position).getPersonType());

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Closes the instance opened on attach and nulls it, so a later attach does not reuse a
        // closed Realm.
        if(realm != null) realm.close();
        realm = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.legal_attachment_item,
                parent, false);

        return new AttachmentViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a new attachment and 1 an existing one. onCreateViewHolder inflates the same
        // layout for both, so the type only separates the recycled-holder pools.
        if(attachments.get(position).isNewAttachment()) return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        // If attachments is null, the NullPointerException is caught and the list reports 0 rows.
        try {
            return attachments.size();
        }catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }
    /**
     * Looks up the card's child views once per inflated layout so binds don't search the view tree
     * again.
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageButton deleteButton;
        public ImageButton reUploadButton;
        public TextView nameView,remarkView;
        public ProgressBar progressBar;

        public AttachmentViewHolder(View itemView) {
            super(itemView);

            image = (ImageView)itemView.findViewById(R.id.attachmentIV);
            deleteButton = (ImageButton)itemView.findViewById(R.id.attachmentDelete);
            reUploadButton = (ImageButton)itemView.findViewById(R.id.attachmentReUpload);
            progressBar = (ProgressBar)itemView.findViewById(R.id.attachmentProgress);
            nameView = (TextView)itemView.findViewById(R.id.attachmentNameTV);
            remarkView = (TextView)itemView.findViewById(R.id.attachmentRemarkTV);
            CardView cardItem = (CardView)itemView.findViewById(R.id.attachmentItem);

        }
    }
}
