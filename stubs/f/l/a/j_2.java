// Stand-in for uCrop (not served), under its obfuscated names: UCropFragmentCallback, told of the crop's progress and
// result.
package f.l.a;

public interface j_2 {
    void loadingProgress(boolean showLoader);

    void onCropFinish(h_2.c result);
}
