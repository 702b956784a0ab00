/*
 * Drives msg1 under Robolectric. start builds the activity, which runs $define and the Initialize
 * event. The helpers find views by exact text, click them, call procedures by their bound names
 * and answer the exit dialog. The tests cover the startup state, the exit dialog, the
 * database-backed buttons, sharing, the bonus video, named procedures and dispatch, error
 * reporting, and the REPL initializer path. The stub FirebaseDB keeps values in a static map, so a
 * value stored through one screen is read by the next screen started.
 */
package com.calsanix.dkverma0132.PAYTN;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class msg1Test {
    private static msg1 start() {
        // setup() runs create, start and resume, so the returned screen has already run $define
        // and Initialize.
        return Robolectric.buildActivity(msg1.class).setup().get();
    }

    private static ArrayList<View> shown(msg1 screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings and ignores case; e.g. Coins would also find Win
        // coins.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The removeIf keeps exact matches only. The cast assumes that every match is a TextView.
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        return found;
    }

    private static void tap(msg1 screen, String button) {
        // Clicks every exact match. For Help and Contact, that includes a same-named label, which
        // has no click listener.
        shown(screen, button).forEach(View::performClick);
    }

    private static Object call(msg1 screen, String procedure, Object... args) throws Throwable {
        // Goes through the ModuleMethod bound under the procedure name, so the test checks the
        // selector wiring as well as the method.
        return ((ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
    }

    private static void choose(msg1 screen, int button) {
        screen.onBackPressed();
        // The back press raises the exit dialog, and this clicks the given button on it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idles the main looper so that work queued by the click runs before any assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithItsComponentsAndTheStoredMessage() {
        // A first screen stores msg in the shared static store, and the second screen's Initialize
        // reads it back into msglbl.
        start().FirebaseDB1.StoreValue("msg", "Welcome back");
        msg1 screen = start();
        Intent launch = screen.getPackageManager().getLaunchIntentForPackage(screen.getPackageName());
        assertEquals(msg1.class.getName(), launch.getComponent().getClassName());
        assertEquals("Messages", screen.getTitle());
        // The footer label is among the last components built, so finding it shows that
        // construction finished.
        assertEquals(1, shown(screen, "See you tomorrow").size());
        assertEquals(1, shown(screen, "Welcome back").size());
        assertNotNull(screen.globalVarEnvironment.get(msg1.SHARE_TEXT));
    }

    @Test
    public void backAsksBeforeClosing() {
        msg1 screen = start();
        // Answering No must leave the screen open; a later back press answered with Yes must
        // finish it.
        choose(screen, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Do you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(screen.isFinishing());
        choose(screen, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buttonsShowTheirDatabaseValues() {
        msg1 screen = start();
        // Pairs of button text and stored value. The tag is the button text in lower case, which
        // matches the handlers' tags game, help and contact.
        String[] cases = {"Game", "Play now", "Help", "Ask us", "Contact", "Mail us"};
        for (int i = 0; i < cases.length; i += 2) {
            screen.FirebaseDB1.StoreValue(cases[i].toLowerCase(), cases[i + 1]);
            tap(screen, cases[i]);
            assertEquals(cases[i], 1, shown(screen, cases[i + 1]).size());
        }
        // No wallet tag is stored, so the 0 default shows as the text 0.
        tap(screen, "Wallet");
        assertEquals(1, shown(screen, "0").size());
    }

    @Test
    public void shareOffersTheShareText() {
        msg1 screen = start();
        tap(screen, "Share");
        // Sharing starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.globalVarEnvironment.get(msg1.SHARE_TEXT), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dailyBonusLoadsAndShowsTheVideo() {
        tap(start(), "Daily bonus");
        // The stub video reports loaded at once and shows this toast in place of an ad.
        assertEquals("Rewarded video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proceduresWorkByName() throws Throwable {
        msg1 screen = start();
        Symbol name = Symbol.valueOf("answer");
        call(screen, "add-to-form-environment", name, 42);
        assertEquals(42, call(screen, "lookup-in-form-environment", name));
        assertEquals(true, call(screen, "is-bound-in-form-environment", name));
        // With an explicit default, an unbound name returns that default instead of Boolean.FALSE.
        assertEquals("none", call(screen, "lookup-in-form-environment", Symbol.valueOf("unbound"), "none"));
        call(screen, "add-to-global-var-environment", name, "global");
        assertEquals("global", screen.globalVarEnvironment.get(name));
        assertTrue(call(screen, "lookup-handler", "gamebtn", "Click") instanceof ModuleMethod);
        Object[] got = {"tag", "Dispatched"};
        // FirebaseDB1 is bound to this component, so GotValue runs with tag and value and puts
        // Dispatched into msglbl.
        assertEquals(true, call(screen, "dispatchEvent", screen.FirebaseDB1, "FirebaseDB1", "GotValue", got));
        assertEquals(1, shown(screen, "Dispatched").size());
        // gamebtn is not bound to FirebaseDB1, so the identity check refuses the dispatch and it
        // returns false.
        assertEquals(false, call(screen, "dispatchEvent", screen.FirebaseDB1, "gamebtn", "Click", got));
        call(screen, "process-exception", new IllegalStateException("reported"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("reported"));
        // The named call rejects an int in place of a name with WrongType; below, it does the same
        // for a string in place of an exception.
        assertThrows(WrongType.class, () -> call(screen, "dispatchEvent", screen.FirebaseDB1, 7, "", got));
        assertThrows(WrongType.class, () -> call(screen, "process-exception", "not an exception"));
    }

    @Test
    public void aFailingHandlerIsReported() {
        msg1 screen = start();
        // Rebinds gamebtn$Click to the two-argument GotValue handler. The argument-less Click then
        // fails, and dispatchEvent reports it in a toast that names the handler.
        screen.addToFormEnvironment(Symbol.valueOf("gamebtn$Click"), screen.lookupHandler("FirebaseDB1", "GotValue"));
        tap(screen, "Game");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FirebaseDB1$GotValue"));
    }

    @Test
    public void theReplBuildsTheScreenWithItsInitializers() {
        // The flag is static, so the finally restores it for later tests. While it is set, $define
        // picks the REPL initializer selectors.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            msg1 screen = start();
            assertEquals("Messages", screen.getTitle());
            assertEquals(1, shown(screen, "Daily bonus").size());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }
}
