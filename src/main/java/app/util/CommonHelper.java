/*
 * Static one- and two-step shortcuts that callers use in place of repeated sequences: building
 * text in a caller-owned StringBuilder or StringBuffer, reading and writing Bundle, Intent and
 * preference values, starting activities, setting up views, paints and animations, and feeding
 * logging and routing calls. No state is kept between calls; each method acts only on its
 * arguments. Many helpers both change an argument and return something unrelated to it, such as a
 * decrypted string or a fresh object for the caller's next step, so callers depend on the side
 * effect and the return value separately. Decryption runs again on every call; nothing is cached.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.baidu.platform.comjni.map.basemap.NABaseMap;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.developer.DeveloperOptionsActivity;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.editor.helper.Calculator;
import com.taltevo.android.forum.Post;
import com.taltevo.android.modual.form.event.FormInputUpdateEvent;
import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.ExtraTypes;
import com.taltevo.android.router.MethodInvoker;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LoginUtils;
import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.rest.user.GetMessageSessionInfoCommand;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.util.FuckRomUtils;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tencent.open.a.d_2;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.k_2;
import com.tencent.smtt.utils.TbsLog;
import com.xiaomi.channel.commonutils.logger.b;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.apache.http.impl.auth.NTLMEngineImpl;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;

/**
 * Shared helpers. Parameters named "encoded..." are passed through StringFog.decrypt before use.
 */
public class CommonHelper {
    /**
     * The route's builder is changed in place: the decrypted key and value are added to route, and
     * then build() turns the whole route into the string that is returned.
     */
    public static String buildRouteWithParam(String encodedKey, Action2Router.Route route, String value) {
        return route.withParam(StringFog.decrypt(encodedKey), value).build();
    }

    /**
     * Decrypts on every call and shows the toast at once; duration is passed straight to Toast, so
     * use Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(String encodedText, Context context, int duration) {
        Toast.makeText(context, StringFog.decrypt(encodedText), duration).show();
    }

    /**
     * String concatenation turns a null operand into the text "null", so concatTwo(null, "x")
     * returns "nullx" rather than throwing.
     */
    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, StringBuilder second, String third) {
        return first + second + third;
    }

    public static boolean isBlankEditText(EditText editText) {
        return Utils.isNullString(editText.getText().toString());
    }

    /**
     * Unlike isBlankEditText, whitespace is trimmed first, so text made only of spaces, such as "
     * ", counts as empty here.
     */
    public static boolean isEmptyTrimmed(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static boolean isNullText(TextView textView) {
        return Utils.isNullString(textView.getText().toString());
    }

    public static boolean isEmptyTrimmedText(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * The raw text is passed without trimming, so surrounding spaces reach LoginUtils unchanged.
     */
    public static boolean isChinaRegionText(TextView textView) {
        return LoginUtils.isChinaRegion(textView.getText().toString());
    }

    /**
     * lengthOffset is added to the length, so it is normally zero or negative: for "abcdef" with
     * lengthOffset -2 and start 1 the end is 4 and the result is "bcd"; a positive offset or a
     * start past the end throws StringIndexOutOfBoundsException.
     */
    public static String substringFromIndex(String str, int lengthOffset, int start) {
        return str.substring(start, str.length() + lengthOffset);
    }

    /**
     * Same slice as substringFromIndex with the sign flipped: for "abcdef", trimLength 2 and start
     * 1 the end is 6 - 2 = 4, giving "bcd".
     */
    public static String substringTrimLength(String str, int trimLength, int start) {
        return str.substring(start, str.length() - trimLength);
    }

    /**
     * Integer division truncates toward zero before the offset is added: (17 - 5) / 4 + 1 = 4, and
     * (3 - 5) / 4 + 1 = 1 because -2 / 4 is 0. A divisor of 0 throws ArithmeticException.
     */
    public static int divideOffset(int value, int origin, int divisor, int offset) {
        return (value - origin) / divisor + offset;
    }

    /**
     * dp is converted to pixels once, multiplied by count, subtracted from total, and the rest is
     * split by divisor with integer truncation; if dp became 10 px, then count 3, total 100 and
     * divisor 2 give (100 - 30) / 2 = 35.
     */
    public static int dpScaleDivide(int dp, int count, int total, int divisor) {
        return (total - (StaticUtils.dpToPixel(dp) * count)) / divisor;
    }

    /** The side of one of {@code count} cells in a row of {@code total} pixels, {@code spacingDp} apart. */
    public static int calculateItemSize(int spacingDp, int count, int total, int divisor) {
        return dpScaleDivide(spacingDp, count, total, divisor);
    }

    public static StringBuilder newBuilderOf(String str) {
        // The cast selects append(Object), which goes through String.valueOf, so a null str
        // becomes the text "null".
        return new StringBuilder().append((Object) str);
    }

    public static StringBuilder newBuilderWithInt(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concatStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuffer newBufferWith(String str) {
        return new StringBuffer().append(str);
    }

    /**
     * Moves value to origin, scales it, then shifts it: value 5, origin 1, scale 2, offset 3 gives
     * (4 * 2) + 3 = 11.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Reverses the scaling step: value 5, origin 1, scale 2, offset 3 gives 4 / 2 + 3 = 5; with
     * float math a scale of 0 gives Infinity or NaN instead of an exception.
     */
    public static float scaleDivideOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) / scale) + offset;
    }

    /**
     * total 10, factor 2, multiplier 3, divisor 2 gives (10 - 6) / 2 = 2.
     */
    public static float scaleProductDivide(float factor, float multiplier, float total, float divisor) {
        return (total - (factor * multiplier)) / divisor;
    }

    /**
     * Same remainder as scaleProductDivide, but it is multiplied: total 10, factor 2, multiplier
     * 3, scale 0.5 gives 0.5 * 4 = 2.
     */
    public static float scaleProductTimes(float factor, float multiplier, float total, float scale) {
        return scale * (total - (factor * multiplier));
    }

    /**
     * Math.sin takes radians: angle PI/2, amplitude 4, offset 1 gives 1 + 4 = 5.
     */
    public static double sinScaleOffset(double angle, double amplitude, double offset) {
        return offset + (Math.sin(angle) * amplitude);
    }

    /**
     * The three ints are added with normal int wraparound first, and only then is the sum rotated
     * left by shift bits: 1 + 0 + 0 rotated by 3 gives 8.
     */
    public static int rotateLeftSum(int first, int second, int third, int shift) {
        return NTLMEngineImpl.rotintlft(first + second + third, shift);
    }

    /**
     * time is milliseconds since the epoch. The formatter is used here without locking, and
     * SimpleDateFormat is not thread-safe, so one shared instance must not be passed from several
     * threads at the same time.
     */
    public static String formatDate(long time, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * unit is a TypedValue.COMPLEX_UNIT_* constant; for example 10 with COMPLEX_UNIT_DIP on a
     * display of density 2 gives 20 px.
     */
    public static float dimensionToPixels(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Builds an explicit intent for cls. When context is not an Activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK, and this intent does not set it.
     */
    public static void startActivityOf(Context context, Class cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * The text is copied into a new builder before the spans are removed, so the styling of the
     * caller's charSequence is left as it was.
     */
    public static SpannableStringBuilder clearSpansCopy(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        spannableStringBuilder.clearSpans();
        return spannableStringBuilder;
    }

    /**
     * offsetFromEnd 1 returns the last element; 0 or a value larger than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }

    /**
     * The adapter position is wrapped by size: position 7 with size 5 reads index 2. Java's %
     * keeps the sign of the left operand, so a negative position gives a negative index and
     * list.get throws; a size of 0 throws ArithmeticException.
     */
    public static Object getItemAtWrappedPosition(BaseViewHolder baseViewHolder, int size, List list) {
        return list.get(baseViewHolder.getAdapterPosition() % size);
    }

    public static void postFormInputEvent(EventBus eventBus) {
        // A new FormInputUpdateEvent is created on every call and handed to eventBus.post.
        eventBus.post(new FormInputUpdateEvent());
    }

    public static void postFavouriteEvent(EventBus eventBus) {
        eventBus.post(new UpdateFavouriteEvent());
    }

    /**
     * The listener is set on the preference that was passed in, and then a different preference is
     * looked up by the decrypted key and returned so the caller can chain the next step;
     * findPreference returns null when no preference has that key.
     */
    public static Preference findPreferenceWithListener(Preference preference, Preference.OnPreferenceClickListener onPreferenceClickListener, String encodedKey, DeveloperOptionsActivity.GeneralPreferenceFragment generalPreferenceFragment) {
        preference.setOnPreferenceClickListener(onPreferenceClickListener);
        return generalPreferenceFragment.findPreference(StringFog.decrypt(encodedKey));
    }

    /**
     * The append happens before the thread is read; the builder is left for the caller to finish.
     */
    public static Thread currentThreadAfterAppend(String encodedText, StringBuilder sb) {
        sb.append(StringFog.decrypt(encodedText));
        return Thread.currentThread();
    }

    public static void unlockMapRead(NABaseMap nABaseMap) {
        // Calls unlock on the read lock obtained for nABaseMap, so it has to balance an earlier
        // lock of that read lock by the same thread.
        NABaseMap.a(nABaseMap).readLock().unlock();
    }

    public static double addRentalCount(RentalBillRuleDTO rentalBillRuleDTO, double price, double total) {
        // The count times price product is worked out in plain double before it goes to
        // ArithHelper.add with total: count 3, price 2.5 and total 10 give 10 plus 7.5. A null
        // rental count throws NullPointerException.
        return ArithHelper.add(total, rentalBillRuleDTO.getRentalCount().doubleValue() * price);
    }

    /**
     * The whole builder, including anything the caller put in earlier, is parsed; Uri.parse does
     * not check the result, so malformed text only fails later when parts are read.
     */
    public static Uri parseUriFromBuilder(String encodedSuffix, StringBuilder sb) {
        sb.append(StringFog.decrypt(encodedSuffix));
        return Uri.parse(sb.toString());
    }

    public static void startActivityChecked(String encodedName, Context context, Context launchContext, Class cls) {
        // Intrinsics.checkNotNullParameter gets context and the decrypted name before the start, but the intent is
        // built from launchContext and started on context, so the two may differ.
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(encodedName));
        context.startActivity(new Intent(launchContext, cls));
    }

    public static Intent createStartIntent(String encodedName, Context context, Context launchContext, Class cls) {
        Intrinsics.checkNotNullParameter(context, StringFog.decrypt(encodedName));
        return new Intent(launchContext, cls);
    }

    /**
     * getColumnIndex returns -1 when the column is missing, and getString(-1) then throws, so the
     * query must include that column.
     */
    public static String getCursorString(String encodedColumn, Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(StringFog.decrypt(encodedColumn)));
    }

    public static String appendDecryptedToBuffer(String encodedText, StringBuffer stringBuffer) {
        stringBuffer.append(StringFog.decrypt(encodedText));
        return stringBuffer.toString();
    }

    public static void showDialogChecked(String encodedName, AlertDialog alertDialog) {
        // Intrinsics.checkNotNullExpressionValue receives the dialog and the decrypted name before show() is called.
        Intrinsics.checkNotNullExpressionValue(alertDialog, StringFog.decrypt(encodedName));
        alertDialog.show();
    }

    public static String appendDecryptedReturn(String encodedText, StringBuilder sb) {
        sb.append(StringFog.decrypt(encodedText));
        return sb.toString();
    }

    public static void loadingAndCheck(UiProgress uiProgress, String encodedName, UiProgress checkedProgress) {
        // loading() is called on uiProgress before checkedProgress is passed to Intrinsics.checkNotNullExpressionValue, so
        // the loading state is already set whatever that call does.
        uiProgress.loading();
        Intrinsics.checkNotNullExpressionValue(checkedProgress, StringFog.decrypt(encodedName));
    }

    public static boolean isRomName(String name) {
        return name.equals(FuckRomUtils.getRomInfo().name);
    }

    /**
     * The builder keeps everything the caller appended earlier; the returned string is a snapshot
     * of the whole buffer, not just the three new parts.
     */
    public static String appendThree(String encodedPrefix, StringBuilder sb, String value, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    public static String appendThreeStrings(String encodedPrefix, StringBuilder sb, String first, String encodedSeparator, String second) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(first);
        sb.append(StringFog.decrypt(encodedSeparator));
        sb.append(second);
        return sb.toString();
    }

    public static String appendTwoPlain(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendPlainDecrypted(StringBuilder sb, String value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    public static void appendDecryptedSuffix(StringBuilder sb, String value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static void appendTwoDecrypted(StringBuilder sb, String value, String encodedFirst, String encodedSecond) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedFirst));
        sb.append(StringFog.decrypt(encodedSecond));
    }

    /**
     * The decrypted prefix and the int are added to whatever is already in sb, and the full text
     * is handed to calculator.calculate as one expression.
     */
    public static BigDecimal calculateFromBuilder(String encodedPrefix, StringBuilder sb, int value, Calculator calculator) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        return calculator.calculate(sb.toString());
    }

    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getTrimmedCleanText(CleanableEditText cleanableEditText) {
        return cleanableEditText.getText().toString().trim();
    }

    public static String getTrimmedTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String setIntExtraSplit(String encodedSeparator, String values, ExtraTypes extraTypes, String encodedResult) {
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings, so "1,2,,".split(",") gives ["1", "2"]; a separator such as "." or "|" would be
        // read as a regex metacharacter.
        extraTypes.setIntExtra(values.split(StringFog.decrypt(encodedSeparator)));
        return StringFog.decrypt(encodedResult);
    }

    public static String setLongExtraSplit(String encodedSeparator, String values, ExtraTypes extraTypes, String encodedResult) {
        extraTypes.setLongExtra(values.split(StringFog.decrypt(encodedSeparator)));
        return StringFog.decrypt(encodedResult);
    }

    /**
     * The Bundle write happens first; the returned string is unrelated to the stored entry.
     */
    public static String putIntReturnDecrypted(String encodedKey, Bundle bundle, int value, String encodedResult) {
        bundle.putInt(StringFog.decrypt(encodedKey), value);
        return StringFog.decrypt(encodedResult);
    }

    public static String putLongReturnDecrypted(Long value, Bundle bundle, String key, String encodedResult) {
        // value is unboxed before the write, so a null Long throws NullPointerException and
        // nothing is stored.
        bundle.putLong(key, value.longValue());
        return StringFog.decrypt(encodedResult);
    }

    public static String putStringReturnDecrypted(String encodedValue, Bundle bundle, String key, String encodedResult) {
        bundle.putString(key, StringFog.decrypt(encodedValue));
        return StringFog.decrypt(encodedResult);
    }

    public static Byte getBundleByte(String encodedKey, Bundle bundle) {
        // Bundle.getByte returns 0 when the key is missing or holds another type, so the boxed
        // result is never null.
        return bundle.getByte(StringFog.decrypt(encodedKey));
    }

    public static long requireLongValue(String encodedName, Long value) {
        // value goes to Intrinsics.checkNotNullExpressionValue before it is unboxed; the unboxing throws
        // NullPointerException if value is null.
        Intrinsics.checkNotNullExpressionValue(value, StringFog.decrypt(encodedName));
        return value.longValue();
    }

    public static int requireIntValue(String encodedName, Integer value) {
        Intrinsics.checkNotNullExpressionValue(value, StringFog.decrypt(encodedName));
        return value.intValue();
    }

    public static byte requireByteValue(String encodedName, Byte value) {
        Intrinsics.checkNotNullExpressionValue(value, StringFog.decrypt(encodedName));
        return value.byteValue();
    }

    public static String putProviderEntry(String encodedValue, BouncyCastleProvider bouncyCastleProvider, String key, String encodedResult) {
        // Provider extends Properties, so this adds a plain key/value entry on the provider object
        // passed in.
        bouncyCastleProvider.put(key, StringFog.decrypt(encodedValue));
        return StringFog.decrypt(encodedResult);
    }

    public static String putEntryInLinkedMap(String encodedValue, LinkedHashMap linkedHashMap, String key, String encodedResult) {
        linkedHashMap.put(key, StringFog.decrypt(encodedValue));
        return StringFog.decrypt(encodedResult);
    }

    public static String putEntryInHashMap(String encodedValue, HashMap hashMap, String key, String encodedResult) {
        hashMap.put(key, StringFog.decrypt(encodedValue));
        return StringFog.decrypt(encodedResult);
    }

    public static String putEntryInHashMapSecond(String encodedValue, HashMap hashMap, String key, String encodedResult) {
        hashMap.put(key, StringFog.decrypt(encodedValue));
        return StringFog.decrypt(encodedResult);
    }

    public static void appendInt(String encodedPrefix, StringBuilder sb, int value, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    /**
     * The char goes through append(char), so it is added as a character and not as its number
     * code: 5 and ',' give "5,".
     */
    public static String appendIntChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static void appendIntSuffix(StringBuilder sb, int value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static void appendCharSuffix(StringBuilder sb, String value, char ch, String encodedSuffix) {
        sb.append(value);
        sb.append(ch);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    /**
     * The value is written as decimal text, then the decrypted suffix; the whole buffer is
     * returned.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    public static void appendTwo(String encodedPrefix, StringBuilder sb, String value) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
    }

    public static String appendUri(String encodedPrefix, StringBuilder sb, Uri uri) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(uri);
        return sb.toString();
    }

    public static void appendObjectSuffix(StringBuilder sb, Object obj, String encodedSuffix) {
        sb.append(obj);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static void appendThreeParts(String encodedPrefix, StringBuilder sb, String value, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static String appendFour(StringBuilder sb, String first, String encodedSeparator, String second) {
        sb.append(first);
        sb.append(StringFog.decrypt(encodedSeparator));
        sb.append(second);
        return sb.toString();
    }

    public static void appendFloat(StringBuilder sb, float value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static void appendDouble(StringBuilder sb, double value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    /**
     * toString gives the exception class name followed by ": " and the message when there is one.
     */
    public static String appendExceptionText(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        return sb.toString();
    }

    public static String appendThrowable(Throwable th, StringBuilder sb) {
        sb.append(th.toString());
        return sb.toString();
    }

    public static void appendToBufferDecrypted(StringBuffer stringBuffer, String value, String encodedSuffix) {
        stringBuffer.append(value);
        stringBuffer.append(StringFog.decrypt(encodedSuffix));
    }

    public static String appendToBuffer(StringBuffer stringBuffer, String value, String encodedSuffix) {
        stringBuffer.append(value);
        stringBuffer.append(StringFog.decrypt(encodedSuffix));
        return stringBuffer.toString();
    }

    /**
     * Builds prefix, first, separator, second and suffix in that order on top of the builder's
     * existing content.
     */
    public static String appendIntsAndStrings(String encodedPrefix, StringBuilder sb, int first, String encodedSeparator, int second, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(first);
        sb.append(StringFog.decrypt(encodedSeparator));
        sb.append(second);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    public static void appendLongSuffix(StringBuilder sb, long value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static String appendObject(String encodedPrefix, StringBuilder sb, Object obj) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(obj);
        return sb.toString();
    }

    public static void appendLongObject(StringBuilder sb, Long value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static void appendBooleanSuffix(StringBuilder sb, boolean value, String encodedSuffix) {
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
    }

    public static void appendDecryptedBoth(String encodedFirst, StringBuilder sb, String encodedSecond) {
        sb.append(StringFog.decrypt(encodedFirst));
        sb.append(StringFog.decrypt(encodedSecond));
    }

    public static String appendString(String encodedPrefix, StringBuilder sb, String value) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        return sb.toString();
    }

    public static String appendIntDecrypted(String encodedPrefix, StringBuilder sb, int value) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        return sb.toString();
    }

    public static String appendLongDecrypted(String encodedPrefix, StringBuilder sb, long value) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        return sb.toString();
    }

    public static String appendIntBoth2(String encodedPrefix, StringBuilder sb, int value, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    public static String appendTargetId(String encodedPrefix, StringBuilder sb, GetMessageSessionInfoCommand getMessageSessionInfoCommand) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(getMessageSessionInfoCommand.getTargetId());
        return sb.toString();
    }

    public static String appendJsonMessage(String encodedPrefix, StringBuilder sb, JSONException jSONException) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(jSONException.getMessage());
        return sb.toString();
    }

    /**
     * Two unrelated steps: the formatted number is appended to list, and the return value is only
     * first + second, with int wraparound on overflow.
     */
    public static int addFormatNumAndSum(int number, List list, int first, int second) {
        list.add(FormatUtils.getFormatNum2(number));
        return first + second;
    }

    public static String appendTwoIntsDecrypted(String encodedPrefix, StringBuilder sb, int first, String encodedSeparator, int second) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(first);
        sb.append(StringFog.decrypt(encodedSeparator));
        sb.append(second);
        return sb.toString();
    }

    /**
     * A repeatCount of Animation.INFINITE (-1) repeats without end; fillAfter true keeps the final
     * alpha once the animation ends.
     */
    public static void configureAnimation(AlphaAnimation alphaAnimation, long duration, int repeatCount, boolean fillAfter) {
        alphaAnimation.setDuration(duration);
        alphaAnimation.setRepeatCount(repeatCount);
        alphaAnimation.setFillAfter(fillAfter);
    }

    public static TabItem createTabItem(int id, int position) {
        TabItem tabItem = new TabItem();
        tabItem.setId(id);
        tabItem.setPosition(position);
        return tabItem;
    }

    /**
     * The name is set on tabItem, but it is addedItem that goes into the list; only when the
     * caller passes the same instance for both does the list get the named item.
     */
    public static void addTabItem(String encodedName, TabItem tabItem, ArrayList arrayList, TabItem addedItem) {
        tabItem.setName(StringFog.decrypt(encodedName));
        arrayList.add(addedItem);
    }

    /**
     * After the name is set and the item is added, a fresh TabItem is returned so the caller can
     * configure the next tab straight away.
     */
    public static TabItem addTabItemAndCreate(String encodedName, TabItem tabItem, ArrayList arrayList, TabItem addedItem, int id, int position) {
        tabItem.setName(StringFog.decrypt(encodedName));
        arrayList.add(addedItem);
        return createTabItem(id, position);
    }

    public static Long getLongExtraOr(Long defaultValue, Intent intent, String key) {
        // defaultValue is unboxed before the lookup, so a null default throws even when the extra
        // is present.
        return Long.valueOf(intent.getLongExtra(key, defaultValue.longValue()));
    }

    public static Long getLongExtraDecrypted(String encodedKey, Intent intent, long defaultValue) {
        return Long.valueOf(intent.getLongExtra(StringFog.decrypt(encodedKey), defaultValue));
    }

    public static Long getLongOr(Long defaultValue, Bundle bundle, String key) {
        return Long.valueOf(bundle.getLong(key, defaultValue.longValue()));
    }

    public static Long getLongDecrypted(String encodedKey, Bundle bundle) {
        // With no default given, Bundle.getLong returns 0 when the key is missing.
        return Long.valueOf(bundle.getLong(StringFog.decrypt(encodedKey)));
    }

    public static Long getLongWithDefault(String encodedKey, Bundle bundle, long defaultValue) {
        return Long.valueOf(bundle.getLong(StringFog.decrypt(encodedKey), defaultValue));
    }

    public static Integer getNamespaceId() {
        // Read from the app's base configuration on every call; nothing is kept here.
        return TaltevoApp.getBaseConfig().getNamespace();
    }

    public static void fillFormItemAndAdd(GeneralFormFieldDTO generalFormFieldDTO, PostApprovalFormItem postApprovalFormItem, EditView editView, ArrayList arrayList, PostApprovalFormItem addedItem) {
        // Name and type come from the field definition and the value from the editor view; the
        // list gets addedItem, so the filled item lands in it only when both arguments are the
        // same instance.
        postApprovalFormItem.setFieldName(generalFormFieldDTO.getFieldName());
        postApprovalFormItem.setFieldValue(editView.getString());
        postApprovalFormItem.setFieldType(generalFormFieldDTO.getFieldType());
        arrayList.add(addedItem);
    }

    public static Object parsePostEmbedded(Post post, Class cls) {
        return GsonHelper.fromJson(post.getPostDTO().getEmbeddedJson(), cls);
    }

    public static Object getJsonExtraAs(String encodedKey, Intent intent, Class cls) {
        // A missing extra means getStringExtra returns null, and that null is what is handed to
        // GsonHelper.fromJson.
        return GsonHelper.fromJson(intent.getStringExtra(StringFog.decrypt(encodedKey)), cls);
    }

    public static String addGroupTypeItem(long id, String name, String description, int type, ArrayList arrayList, String encodedResult) {
        arrayList.add(ActionPanelDialog.createGroupTypeItem(id, name, description, type));
        return StringFog.decrypt(encodedResult);
    }

    public static void setTextColorFromString(String encodedColor, TextView textView) {
        // Color.parseColor throws IllegalArgumentException when the decrypted text is not a color
        // it understands.
        textView.setTextColor(Color.parseColor(StringFog.decrypt(encodedColor)));
    }

    public static void setCircleConfig(int config, CircleImageView circleImageView) {
        // A new Config is built from the int on every call, not shared between views.
        circleImageView.setConfig(new NetworkImageView.Config(config));
    }

    public static void setNetworkConfig(int config, NetworkImageView networkImageView) {
        networkImageView.setConfig(new NetworkImageView.Config(config));
    }

    public static d_2 logSdkError(String encodedMessage, String tag) {
        // The message is logged under tag first, and then the value of d_2.a() is returned.
        SLog.e(tag, StringFog.decrypt(encodedMessage));
        return d_2.a();
    }

    public static void showPositiveDialog(AlertDialog.Builder builder, int textId, DialogInterface.OnClickListener onClickListener) {
        // create() builds the dialog from everything set on builder so far, after the positive
        // button has been added, and it is shown at once.
        builder.setPositiveButton(textId, onClickListener).create().show();
    }

    public static StringBuilder newBuilderDecrypted(String encodedText) {
        StringFog.decrypt(encodedText);
        return new StringBuilder();
    }

    public static RoomSQLiteQuery acquireQuery(String encodedText, String encodedQuery, int argumentCount) {
        // The first value is decrypted but not used.
        StringFog.decrypt(encodedText);
        // argumentCount is the number of bind arguments the query will take; the returned query is
        // not released here.
        return RoomSQLiteQuery.acquire(StringFog.decrypt(encodedQuery), argumentCount);
    }

    public static String appendFile(String encodedPrefix, StringBuilder sb, File file) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(file);
        return sb.toString();
    }

    public static void putExtraAndStart(String encodedKey, Intent intent, String value, Context context, Intent startIntent) {
        // The extra goes into intent but startIntent is the one started, so the extra reaches the
        // new activity only when both are the same instance.
        intent.putExtra(StringFog.decrypt(encodedKey), value);
        context.startActivity(startIntent);
    }

    public static ExtraTypes registerLongExtraRoute(String encodedSeparator, String values, ExtraTypes extraTypes, String encodedPath, Class cls, MethodInvoker methodInvoker, ExtraTypes routeTypes, Map transfer) {
        // Long extras are set on extraTypes, then the path is registered with routeTypes, and a
        // new ExtraTypes holding only transfer is returned for the next route.
        extraTypes.setLongExtra(values.split(StringFog.decrypt(encodedSeparator)));
        Router.register(StringFog.decrypt(encodedPath), cls, methodInvoker, routeTypes);
        ExtraTypes newTypes = new ExtraTypes();
        newTypes.setTransfer(transfer);
        return newTypes;
    }

    public static String appendFileWithSuffix(String encodedPrefix, StringBuilder sb, File file, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(file);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    /**
     * The keys are written in order, so if both decrypt to the same key the second value replaces
     * the first.
     */
    public static void putTwoLongs(String encodedFirstKey, Bundle bundle, long firstValue, String encodedSecondKey, long secondValue) {
        bundle.putLong(StringFog.decrypt(encodedFirstKey), firstValue);
        bundle.putLong(StringFog.decrypt(encodedSecondKey), secondValue);
    }

    public static WheelAdapter setAdapterAndCreate(WheelView wheelView, WheelAdapter adapter) {
        // The adapter is set on the wheel first; the returned WheelAdapter is a new, unset one for
        // the caller's next wheel.
        wheelView.setAdapter(adapter);
        return new WheelAdapter();
    }

    public static String appendExceptionMessage(String encodedPrefix, StringBuilder sb, Exception exception) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String appendExceptionString(String encodedPrefix, StringBuilder sb, Exception exception) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(exception.toString());
        return sb.toString();
    }

    public static void decryptAll(String encodedFirst, String encodedSecond, String encodedThird) {
        // Results are discarded.
        StringFog.decrypt(encodedFirst);
        StringFog.decrypt(encodedSecond);
        StringFog.decrypt(encodedThird);
    }

    public static void checkTwoParameters(String encodedFirstName, String first, String encodedSecondName, String second) {
        // first goes to Intrinsics.checkNotNullParameter before second, so the checks run in argument order.
        Intrinsics.checkNotNullParameter(first, StringFog.decrypt(encodedFirstName));
        Intrinsics.checkNotNullParameter(second, StringFog.decrypt(encodedSecondName));
    }

    public static void logException(String encodedPrefix, StringBuilder sb, Exception exception) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(exception);
        // append(Object) uses the exception's toString, so the class name and message are what
        // reach b.a_7.
        b.a_7(sb.toString());
    }

    public static void appendBase64Encoded(String encodedPrefix, StringBuilder sb, String value, int flags, StringBuffer stringBuffer) {
        sb.append(StringFog.decrypt(encodedPrefix));
        // The bytes from k_2.i are Base64 encoded with the given flags, such as Base64.NO_WRAP.
        // Then the whole of sb, including any earlier content, is copied into stringBuffer.
        sb.append(Base64.encodeToString(k_2.i(value), flags));
        stringBuffer.append(sb.toString());
    }

    public static void logStackTrace(String encodedPrefix, StringBuilder sb, Throwable th, String tag) {
        sb.append(StringFog.decrypt(encodedPrefix));
        // Log.getStackTraceString returns an empty string when the throwable's cause chain
        // includes an UnknownHostException, so in that case only the prefix is logged.
        sb.append(Log.getStackTraceString(th));
        TbsLog.i(tag, sb.toString());
    }

    public static void logMap(String encodedPrefix, StringBuilder sb, LinkedHashMap linkedHashMap, String tag) {
        sb.append(StringFog.decrypt(encodedPrefix));
        // LinkedHashMap prints its entries in insertion order as {key=value, ...}.
        sb.append(linkedHashMap);
        DebugLogger.i(tag, sb.toString());
    }

    public static void logJsonError(String encodedPrefix, StringBuilder sb, JSONException jSONException, String tag) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(jSONException.getMessage());
        DebugLogger.e(tag, sb.toString());
    }

    public static String appendTwoChars(StringBuilder sb, String value, char first, char second) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static void logBoolean(String encodedPrefix, StringBuilder sb, boolean value, String tag) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(value);
        TbsLog.i(tag, sb.toString());
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Adds the RecyclerView's exception label (itself, its adapter, layout and context) and returns
        // the whole buffer.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static StringBuffer putProviderEntryAndCreateBuffer(String encodedValue, BouncyCastleProvider bouncyCastleProvider, String key) {
        bouncyCastleProvider.put(key, StringFog.decrypt(encodedValue));
        return new StringBuffer();
    }

    public static String commitBooleanPreference(String encodedKey, SharedPreferences.Editor editor, boolean value, String encodedResult) {
        editor.putBoolean(StringFog.decrypt(encodedKey), value);
        // commit() writes to storage synchronously before it returns, unlike apply(); its boolean
        // success result is not used.
        editor.commit();
        return StringFog.decrypt(encodedResult);
    }

    public static Throwable toNoClassDefFoundError(ClassNotFoundException exception) {
        // initCause returns Throwable, hence the return type; the caller throws the result itself.
        return new NoClassDefFoundError().initCause(exception);
    }

    public static Calendar createCalendar(int addField, int addAmount, int setField, int setValue) {
        // The add runs before the set, and the order changes the result: on Jan 15 of a non-leap
        // year, adding one MONTH gives Feb 15 and then setting DAY_OF_MONTH to 31 rolls over
        // leniently to Mar 3, while the reverse order gives Feb 28.
        Calendar calendar = Calendar.getInstance();
        calendar.add(addField, addAmount);
        calendar.set(setField, setValue);
        return calendar;
    }

    public static void setPopupBackgroundColor(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setTintedImage(Context context, int colorId, Drawable drawable, ImageView imageView) {
        // ContextCompat.getColor turns the resource id into an ARGB int before the tint; an
        // unknown id throws Resources.NotFoundException.
        imageView.setImageDrawable(TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, colorId)));
    }

    public static boolean fileExists(String path) {
        // A relative path is resolved against the process working directory, and a null path
        // throws NullPointerException.
        return new File(path).exists();
    }

    public static SharedPreferences.Editor editPreferences(String encodedName, Context context, int mode) {
        // Nothing is stored until the caller calls commit() or apply() on the returned editor.
        return context.getSharedPreferences(StringFog.decrypt(encodedName), mode).edit();
    }

    public static String appendIdentifier(String encodedPrefix, StringBuffer stringBuffer, DERObjectIdentifier identifier) {
        stringBuffer.append(StringFog.decrypt(encodedPrefix));
        stringBuffer.append(identifier);
        return stringBuffer.toString();
    }

    public static Paint setColorAndCreatePaint(Paint paint, int color) {
        // The color is set on the paint passed in; the returned Paint is a new one with default
        // settings for the caller's next use.
        paint.setColor(color);
        return new Paint();
    }

    public static Paint setColorAndCreatePaintWithFlags(Paint paint, int color, int flags) {
        paint.setColor(color);
        return new Paint(flags);
    }

    public static void setViewVisibilityAndCollapse(OrderDetailActivity activity, int viewId, int visibility) {
        // findViewById returns null for an id that is not in the activity's layout, and this line
        // would then throw before collapse() is called.
        activity.findViewById(viewId).setVisibility(visibility);
        activity.collapse();
    }

    public static Paint createPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }

    public static void initStatusBar(ImmersionBar immersionBar, int color, boolean autoDarkMode) {
        // The status bar color and auto dark mode flag are set on the builder first; init() comes
        // last so it applies both.
        immersionBar.statusBarColor(color).autoStatusBarDarkModeEnable(autoDarkMode).init();
    }

    public static void commitCalendarState(MaterialCalendarView.StateBuilder stateBuilder, Calendar maximumDate, int firstDayOfWeek) {
        // setMaximumDate and setFirstDayOfWeek only stage values on the builder; nothing reaches
        // the calendar until commit().
        stateBuilder.setMaximumDate(maximumDate).setFirstDayOfWeek(firstDayOfWeek).commit();
    }

    public static void printWithSuffix(PrintWriter writer, String value, String encodedSuffix) {
        // PrintWriter does not throw on write errors; a failure shows up only through
        // writer.checkError().
        writer.print(value);
        writer.print(StringFog.decrypt(encodedSuffix));
    }

    public static void handleInterrupted(InterruptedException exception) {
        exception.printStackTrace();
        // Catching InterruptedException clears the thread's interrupt flag, so it is set again
        // here for callers further up to see.
        Thread.currentThread().interrupt();
    }

    public static FragmentTransaction beginTransactionChecked(String encodedName, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringFog.decrypt(encodedName));
        // The returned transaction does nothing until the caller commits it.
        return fragmentManager.beginTransaction();
    }

    public static int getPixelsChecked(String encodedName, Context context, com.taltevo.android.vendor.module.bridetia.widget.otptextview.Utils otpUtils, Context pixelContext, int value) {
        Intrinsics.checkNotNullExpressionValue(context, StringFog.decrypt(encodedName));
        // context is what goes to Intrinsics.checkNotNullExpressionValue, but the pixel value is computed with pixelContext.
        return otpUtils.getPixels$module_bridetia_release(pixelContext, value);
    }

    public static ViewModelProvider.Factory getDefaultFactoryChecked(String encodedName, FragmentActivity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, StringFog.decrypt(encodedName));
        return activity.getDefaultViewModelProviderFactory();
    }

    /**
     * append(Object) uses the fragment's toString between the decrypted prefix and suffix.
     */
    public static String appendFragment(String encodedPrefix, StringBuilder sb, Fragment fragment, String encodedSuffix) {
        sb.append(StringFog.decrypt(encodedPrefix));
        sb.append(fragment);
        sb.append(StringFog.decrypt(encodedSuffix));
        return sb.toString();
    }

    public static ViewModelStore getViewModelStoreChecked(String encodedName, FragmentActivity activity) {
        // The activity goes to Intrinsics.checkNotNullExpressionValue before its ViewModelStore is read, in the same pattern
        // as getDefaultFactoryChecked.
        Intrinsics.checkNotNullExpressionValue(activity, StringFog.decrypt(encodedName));
        return activity.getViewModelStore();
    }

    /** A builder holding the given text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Appends the hidden text to the builder and gives the whole: {@link #appendDecryptedReturn}. */
    public static String appendAndBuild(String hidden, StringBuilder builder) {
        return appendDecryptedReturn(hidden, builder);
    }

    /** The two texts joined: {@link #concatTwo}. */
    public static String concat(String first, String second) {
        return concatTwo(first, second);
    }

    /** The text a view shows, trimmed: {@link #getTrimmedTextView}. */
    public static String textOf(TextView view) {
        return getTrimmedTextView(view);
    }
}
