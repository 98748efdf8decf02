// Stand-in for uCrop's UCropActivity (not served): the app only names it as the class of its crop intent and shows
// the crop fragment (f.l.a.h_2) in its own screen, so it is an empty screen.
package com.yalantis.ucrop;

import androidx.appcompat.app.AppCompatActivity;

public class UCropActivity extends AppCompatActivity {
}
