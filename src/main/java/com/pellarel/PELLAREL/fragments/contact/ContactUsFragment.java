/*
 * Builds a contact screen as a vertical list of cards, each described by a FragmentSpec and shown
 * through StaggeredCardAdapter in a RecyclerView. onCreateView inflates the layout, gives the list
 * a linear layout manager and creates the click listener that all contact rows share.
 * onActivityCreated then fills the card list and registers a child-attach listener that wires a
 * card's views when the card's viewFirstTimeAttach tag is true. Row taps go to onContactItemClick,
 * which dials, opens a browser or mail app, shows a fax dialog, copies text to the clipboard, or
 * forwards to the host through CallUsListener. onAttach requires the host to implement
 * CallUsListener, and onDetach clears the listeners.
 */
package com.pellarel.PELLAREL.fragments.contact;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ContactListAdapter;
import com.pellarel.PELLAREL.viewids.adapters.StaggeredCardAdapter;
import com.pellarel.PELLAREL.viewids.transactions.FragmentSpec;
import com.pellarel.PELLAREL.fragments.NearestBranchFragment;
import com.pellarel.PELLAREL.pellarel_services.ReportConcernActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ContactUsFragment extends Fragment {
    /**
     * Assigned in onCreateView; onActivityCreated runs later and sets the adapter on it, so it
     * must not be used before the view exists.
     */
    private RecyclerView mainRecycler;

    /**
     * Card specs in the order they are added in onActivityCreated; rebuilt from scratch each time
     * that method runs.
     */
    private List<FragmentSpec> cards;
    /**
     * Assigned only in onActivityCreated, so it is null before that callback. Several methods cast
     * it to HomeActivity, which throws ClassCastException if the host is any other activity.
     */
    private AppCompatActivity activity;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Created in onCreateView and shared by every contact row, so routing happens by view id in
     * onContactItemClick; set to null in onDetach.
     */
    private View.OnClickListener itemClickListener;
    /**
     * The null check matters because onDetach clears callUsListener while views may still hold
     * this listener, so a late tap does nothing instead of throwing.
     */
    private View.OnClickListener gmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(callUsListener!=null) {
                callUsListener.onGmClicked();
            }
        }
    };

    private LinearLayout primaryNumberLayout;
    private LinearLayout secondaryNumberLayout;
    private LinearLayout emailLayout;
    private LinearLayout webLayout;
    private LinearLayout postBoxLayout;
    private LinearLayout addressLayout;
    private LinearLayout gmContainerLayout;
    private LinearLayout contactGmLayout;
    private LinearLayout reportConcernLayout;
    private LinearLayout eComplaintLayout;

    /**
     * Set in onAttach from the host context, which must implement CallUsListener.
     */
    CallUsListener callUsListener;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    /**
     * Resolvability is checked first because startActivity throws ActivityNotFoundException when
     * no app handles the intent; the Toast shows the browser error message instead.
     */
    private View.OnClickListener websiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ecomplain.dubai.gov.ae"));
            if (isIntentResolvable(view.getContext().getApplicationContext(), browserIntent)) {
                startActivity(browserIntent);
            } else
                Toast.makeText(view.getContext().getApplicationContext(), getString(R.string.error_msg_browser), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Wires the general-manager card: its container tap goes to gmClickListener, and its inner
     * list is a two-column grid. The adapter receives two strings, the first line with a trailing
     * colon and the general-comment line. The title's content description gathers the title, the
     * first line and the numbered general-comment and compliment lines. Exceptions are printed and
     * swallowed, so a missing view leaves the card partly wired instead of crashing.
     */
    public void setupContactGm(View v){
        try {
            contactGmLayout = v.findViewById(R.id.contactGMLL);
            TextView cgmTitleTV = v.findViewById(R.id.cgmTitleTV);
            String contentDescription = cgmTitleTV.getText().toString() + " ";
            gmContainerLayout = v.findViewById(R.id.llContactGMContainer);
            gmContainerLayout.setOnClickListener(gmClickListener);
            WeakReference<HomeActivity> activityRef= new WeakReference<>((HomeActivity)activity);
            RecyclerView rec_contact_gdfra= contactGmLayout.findViewById(R.id.rec_contact_gdfra);
            GridLayoutManager manager = new GridLayoutManager(activityRef.get(), 2);
            // The first item spans both columns
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int i) {
                    // Example: with the two items added below, position 0 returns 2 and fills the
                    // first row alone, and position 1 returns 1 and takes one of two cells in the
                    // second row.
                    switch (i) {
                        case 0:
                            return 2;
                        default:
                            return 1;
                    }
                }

            });
            rec_contact_gdfra.setLayoutManager(manager);

            List<String> gms = new ArrayList<>();
            String infoNumbers = activity.getString(R.string.contact_gm_line1);
            // The title already ends in a space and another is added here, so the description
            // reads as title, two spaces, then the first line.
            contentDescription += " " + infoNumbers;
            gms.add(infoNumbers + ":");
            String infoGeneralComments = activity.getString(R.string.contact_gm_general_comment);
            contentDescription += "\n1. " + infoGeneralComments;
            gms.add(infoGeneralComments);
            String infoCompliment = activity.getString(R.string.contact_gm_compliment);
            contentDescription += "\n2. " + infoCompliment;


            ContactListAdapter contactListAdapter = new ContactListAdapter(gms, null);
            rec_contact_gdfra.setAdapter(contactListAdapter);
            cgmTitleTV.setContentDescription(contentDescription);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wires the six contact rows to the shared listener; exceptions are swallowed as in the other
     * setup methods.
     */
    public void setupContactNumbers(View v){
        try {
            primaryNumberLayout = v.findViewById(R.id.primary_number);
            secondaryNumberLayout = v.findViewById(R.id.secondary_number);
            emailLayout = v.findViewById(R.id.email);
            webLayout = v.findViewById(R.id.web);
            postBoxLayout = v.findViewById(R.id.post_box);
            addressLayout = v.findViewById(R.id.address);

            primaryNumberLayout.setOnClickListener(itemClickListener);
            secondaryNumberLayout.setOnClickListener(itemClickListener);
            emailLayout.setOnClickListener(itemClickListener);
            webLayout.setOnClickListener(itemClickListener);
            postBoxLayout.setOnClickListener(itemClickListener);
            addressLayout.setOnClickListener(itemClickListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * Routes taps on the e-complaint card to websiteClickListener.
     */
    public void setupEComplaint(View v){
        try {
            eComplaintLayout = v.findViewById(R.id.llEComplaintContainer);
            eComplaintLayout.setOnClickListener(websiteClickListener);


        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * The tap starts ReportConcernActivity; the null check guards against a tap before
     * onActivityCreated has set the activity field.
     */
    public void setupReportConcern(View v){
        try {
            reportConcernLayout = v.findViewById(R.id.reportConcernLL);
            reportConcernLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(activity!=null) {
                        WeakReference<HomeActivity> activityRef= new WeakReference<>((HomeActivity)activity);
                        Intent i = new Intent (activityRef.get(), ReportConcernActivity.class);
                        activity.startActivity(i);
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a row tap by view id. Returns true only when a dial, email or web intent was
     * started; the dialog, clipboard and listener paths, and any unresolvable intent, return
     * false. The shared click listener ignores the result.
     */
    public boolean onContactItemClick(View view) {
        WeakReference<HomeActivity> activityRef= new WeakReference<>((HomeActivity) activity);

        // Switching on R.id values requires them to be compile-time constants, which holds for a
        // module whose R fields are final.
        switch (view.getId()) {
            case R.id.primary_number: {


                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // Spaces are stripped so the tel: URI holds only the number's characters, for
                // example "04 123 4567" becomes "041234567".
                String callUs = getString(R.string.number_primary).replace(" ", "");

                dialIntent.setData(Uri.parse("tel:" + callUs));
                if (isIntentResolvable(activityRef.get().getApplicationContext(), dialIntent)) {
                    startActivity(dialIntent);
                    return true;
                } else
                    Toast.makeText(activityRef.get().getApplicationContext(), getString(R.string.error_msg_telephony), Toast.LENGTH_SHORT).show();
                return false;
            }

            // The call-us row is handled by the host activity rather than here.
            case R.id.llCallUs: {
                if(callUsListener!=null) {
                    callUsListener.onCallUsClicked();
                }
                break;
            }

            // Shows the fax number in a cancelable dialog; no intent is started.
            case R.id.llSendFax: {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityRef.get());
                alertDialog.setTitle(getString(R.string.fax_dialog));
                alertDialog.setMessage(getString(R.string.number_fax));
                alertDialog.setCancelable(true);
                alertDialog.show();
                break;
            }

            case R.id.secondary_number: {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                String callSupport = getString(R.string.number_secondary).replace(" ", "");
                dialIntent.setData(Uri.parse("tel:" + callSupport));
                if (isIntentResolvable(activityRef.get().getApplicationContext(), dialIntent)) {
                    startActivity(dialIntent);
                    return true;
                } else
                    Toast.makeText(activityRef.get().getApplicationContext(), getString(R.string.error_msg_telephony), Toast.LENGTH_SHORT).show();
                return false;
            }

            // Both the contact-list email row and the call-us card's email row share this branch.
            // ACTION_SEND with text/plain and a one-element EXTRA_EMAIL array pre-fills the
            // recipient.
            case R.id.email:
            case R.id.llEmail: {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getResources().getString(R.string.ednrd_email_address)});
                if (isIntentResolvable(activityRef.get().getApplicationContext(), emailIntent)) {
                    startActivity(emailIntent);
                    return true;
                } else
                    Toast.makeText(activityRef.get().getApplicationContext(), getString(R.string.error_msg_email), Toast.LENGTH_SHORT).show();
                return false;
            }

            case R.id.web: {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(getActivity().getResources().getString(R.string.web_site)));
                if (isIntentResolvable(activityRef.get().getApplicationContext(), webIntent)) {
                    startActivity(webIntent);
                    return true;
                } else
                    Toast.makeText(activityRef.get().getApplicationContext(), getString(R.string.error_msg_browser), Toast.LENGTH_SHORT).show();
                return false;
            }

            // Copies the post box number and confirms with a Toast; no app is launched.
            case R.id.post_box: {
                ClipboardManager clipboard = (ClipboardManager) activityRef.get().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("PostBox", getString(R.string.number_post_box));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activityRef.get(), getString(R.string.clipboard_msg_postbox), Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.address: {
                ClipboardManager clipboard = (ClipboardManager) activityRef.get().getSystemService(Context.CLIPBOARD_SERVICE);
                // Joined as primary address, comma, secondary address, comma and space, post box
                // label, then number with no separator, so the label must carry its own trailing
                // space: "A", "B", "P.O. Box " and "99" give "A,B, P.O. Box 99".
                ClipData clip = ClipData.newPlainText("PELLARELAddress", getString(R.string.address_primary) + "," + getString(R.string.address_secondary) + ", " + getString(R.string.post_box) + getString(R.string.number_post_box));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activityRef.get(), getString(R.string.clipboard_msg_address), Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.txv_gm_label: {
                if(activity!=null) {
                    if(callUsListener!=null) {
                        callUsListener.onGmClicked();
                    }
                }
                break;
            }

            default:
                break;
        }

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();

        cards = new ArrayList<>();

        try {
            FragmentSpec fragmentSpecBranches= new FragmentSpec();
            fragmentSpecBranches.setContainerId(R.id.cardNewBranches);
            fragmentSpecBranches.setFragmentManager(activity.getFragmentManager());
            fragmentSpecBranches.setFragment(NearestBranchFragment.newInstance("", ""));
            fragmentSpecBranches.setVisibility(View.VISIBLE);
            cards.add(fragmentSpecBranches);

            FragmentSpec fragmentSpecCallUs = new FragmentSpec();
            fragmentSpecCallUs.setContainerId(R.id.cardCallUs);
            fragmentSpecCallUs.setLayoutResId(R.layout.card_call_us);
            fragmentSpecCallUs.setVisibility(View.VISIBLE);
            cards.add(fragmentSpecCallUs);

            FragmentSpec fragmentSpecEComplaint = new FragmentSpec();
            fragmentSpecEComplaint.setContainerId(R.id.cardEComplaint);
            fragmentSpecEComplaint.setLayoutResId(R.layout.card_e_complaint);
            fragmentSpecEComplaint.setVisibility(View.VISIBLE);
            cards.add(fragmentSpecEComplaint);

            FragmentSpec fragmentSpecContactGm = new FragmentSpec();
            fragmentSpecContactGm.setContainerId(R.id.cardContactGeneralManager);
            fragmentSpecContactGm.setLayoutResId(R.layout.card_contact_gm);
            fragmentSpecContactGm.setVisibility(View.VISIBLE);
            cards.add(fragmentSpecContactGm);
            // Written as one chain, which relies on each FragmentSpec setter returning the spec
            // itself.
            cards.add(new FragmentSpec().setContainerId(R.id.cardReportAConcern).setLayoutResId(R.layout.card_report_a_concern).setVisibility(View.VISIBLE));


            StaggeredCardAdapter adapter = new StaggeredCardAdapter(cards);
            adapter.setOnLastItemListener(new StaggeredCardAdapter.OnLastItemListener() {
                @Override
                public void onLastItemBound(View view) {

                }
            });
            mainRecycler.setAdapter(adapter);

            mainRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Every attached child must carry a Boolean under viewFirstTimeAttach, since
                    // unboxing a missing tag throws. Setup runs only while the tag is true and the
                    // tag is set to false afterwards, so a card scrolled out and back in is not
                    // wired again.
                    boolean firstAttachDone = (Boolean) view.getTag(R.id.viewFirstTimeAttach);
                    if (firstAttachDone && view.getId() == R.id.contactsCardviewRoot) {
                        setupContactNumbers(view);
                    }

                    if (firstAttachDone && view.getId() == R.id.cardCallUs) {
                        setupCallUs(view);
                    }

                    if (firstAttachDone && view.getId() == R.id.cardEComplaint) {
                        setupEComplaint(view);
                    }

                    if (firstAttachDone && view.getId() == R.id.cardContactGeneralManager) {
                        setupContactGm(view);
                    }


                    if (firstAttachDone && view.getId() == R.id.cardReportAConcern) {
                        setupReportConcern(view);
                    }



                    //Update First Attach tag
                    view.setTag(R.id.viewFirstTimeAttach, false);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CallUsListener) {
            callUsListener = (CallUsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCallusFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_contact_us, container, false);
        mainRecycler = v.findViewById(R.id.staggered_grid_rv_about);
        WeakReference<HomeActivity> activityRef= new WeakReference<>((HomeActivity)activity);
        layoutManager = new LinearLayoutManager(activityRef.get());
        // A new listener is made each time the view is created; it simply forwards to
        // onContactItemClick.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContactItemClick(view);
            }
        };
        mainRecycler.setLayoutManager(layoutManager);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        gmClickListener = null;
        callUsListener = null;
        itemClickListener = null;
    }

    /**
     * Wires the call, fax and email rows and places a phone icon beside the call text. For the
     * "ar" locale the icon goes on the right and is auto-mirrored on API 19 and later; otherwise
     * it goes on the left. setBounds is needed because setCompoundDrawables uses the drawable's
     * current bounds, and without them the icon would draw at zero size.
     */
    public void setupCallUs(View v){
        try {
            LinearLayout linearLayout = v.findViewById(R.id.llCallUs);
            linearLayout.setOnClickListener(itemClickListener);
            LinearLayout linearLayoutFax = v.findViewById(R.id.llSendFax);
            linearLayoutFax.setOnClickListener(itemClickListener);
            LinearLayout llEmail = v.findViewById(R.id.llEmail);
            llEmail.setOnClickListener(itemClickListener);
            TextView callUaeTextView = linearLayout.findViewById(R.id.txv_callUAE);
            Drawable phoneIcon = ContextCompat.getDrawable(activity, R.drawable.ic_phone_48px);
            phoneIcon.setBounds(0, 0, phoneIcon.getIntrinsicWidth(), phoneIcon.getIntrinsicHeight());
            String selectedLang = activity.getString(R.string.appLocale);
            if(selectedLang.equalsIgnoreCase("ar")){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    phoneIcon.setAutoMirrored(true);
                }
                callUaeTextView.setCompoundDrawables(null, null, phoneIcon, null);

            }else {
                callUaeTextView.setCompoundDrawables(phoneIcon, null, null, null);
            }

            int s = callUaeTextView.getCompoundDrawables().length;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one activity matches with MATCH_DEFAULT_ONLY, which limits
     * results to activities that accept CATEGORY_DEFAULT, as startActivity with an implicit intent
     * requires.
     */
    public static boolean isIntentResolvable(Context context, Intent intent){
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size()>0;
    }

    /**
     * Implemented by the host activity: onGmClicked fires from the general-manager container and
     * label, and onCallUsClicked from the call-us row.
     */
    public interface CallUsListener{
        void onGmClicked();
        void onCallUsClicked();
    }
}
