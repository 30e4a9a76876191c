package app.detail;

/** Leaves the note editor ("note" route); BackNavigationAction navigates up. */
public interface NoteNavigator {
    void goBack();
}
