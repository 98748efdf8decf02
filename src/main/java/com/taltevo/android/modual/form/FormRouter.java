package com.taltevo.android.modual.form;

import android.content.Context;
import android.os.Bundle;

/** Host of the form route. The form screens belong to the form area; until it brings them the route opens nothing. */
public class FormRouter {

    public static void route(Context context, Bundle extras) {
    }
}
