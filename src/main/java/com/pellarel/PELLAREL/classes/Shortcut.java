/*
 * Replaces the launcher's dynamic shortcuts with two entries for the visa inquiry screen, one per
 * service, each built as a two-intent stack so the inquiry screen opens on top of the home screen.
 * The two entries differ only in id, long label, icon and service extra.
 */
package com.pellarel.PELLAREL.classes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;

import java.util.ArrayList;
import java.util.List;

public class Shortcut {

    /**
     * The annotation only silences lint; ShortcutManager exists from API level 25, so callers must
     * check the version before calling.
     */
    @TargetApi(25)
    public static void setShortcut(Activity activity)
    {
        ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
        // Starts from an empty set so only the two shortcuts built below remain.
        shortcutManager.removeAllDynamicShortcuts();

        Resources res = activity.getResources();
        Intent shortCutPermit, shortCutResidence, homeIntent;
        ShortcutInfo permitInfo, residenceInfo;
        Intent[] permitIntent, residenceIntent;

        List<ShortcutInfo> infoList = new ArrayList<ShortcutInfo>();

        shortCutPermit = new Intent(activity.getApplicationContext(), VisaInquiryActivity.class);
        shortCutPermit.setAction(Intent.ACTION_VIEW);
        // The extra carries a resource id, the only thing that tells the two shortcuts apart once
        // the activity starts.
        shortCutPermit.putExtra("service_identifier",R.id.entryPermitValidation);

        // One home intent is shared by both stacks as their bottom entry.
        homeIntent = new Intent(activity.getApplicationContext(), HomeActivity.class);
        homeIntent.setAction(Intent.ACTION_VIEW);

        // The stack is home then inquiry: a shortcut shows its last intent and places the earlier
        // ones beneath it, so Back leads to the home screen.
        permitIntent = TaskStackBuilder.create(activity).addNextIntent(homeIntent).addNextIntent(shortCutPermit).getIntents();

        // Shortcut ids must differ, since an entry with an existing id replaces that entry instead
        // of adding one.
        permitInfo = new ShortcutInfo.Builder(activity, "id1")
                .setShortLabel(res.getString(R.string.visa_inquiry_txt))
                .setLongLabel(res.getString(R.string.entry_permit_validation_txt))
                .setIcon(Icon.createWithResource(activity, R.drawable.ic_entry_permit))
                .setIntents(permitIntent)
                .build();
        infoList.add(permitInfo);

        shortCutResidence = new Intent(activity.getApplicationContext(), VisaInquiryActivity.class);
        shortCutResidence.setAction(Intent.ACTION_VIEW);
        shortCutResidence.putExtra("service_identifier",R.id.residenceValidation);
        residenceIntent = TaskStackBuilder.create(activity).addNextIntent(homeIntent).addNextIntent(shortCutResidence).getIntents();

        residenceInfo = new ShortcutInfo.Builder(activity, "id2")
                .setShortLabel(res.getString(R.string.visa_inquiry_txt))
                .setLongLabel(res.getString(R.string.residence_validation_txt))
                .setIcon(Icon.createWithResource(activity, R.drawable.ic_new_residence))
                .setIntents(residenceIntent)
                .build();
        infoList.add(residenceInfo);

        shortcutManager.setDynamicShortcuts(infoList);
    }
}
