package detail.presentation;

/** Told which gallery page was showing when the gallery closes (ImageIndexSaver hands it back to the detail screen). */
public interface PageSelectListener {
    void onPageSelected(int page);
}
