package com.taltevo.android.modual.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.modual.form.ui.FormEditActivity;

/** Host of the form route: opens the form screen with the route's extras (form, form value or flow case ids). */
public class FormRouter {

    public static void route(Context context, Bundle extras) {
        Intent intent = new Intent(context, FormEditActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
