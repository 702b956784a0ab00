/*
 * Builds the msg1 screen at run time from three tables and then routes its events to handlers.
 * $define turns PROCEDURES, COMPONENTS and HANDLERS into ModuleMethods on frame and binds them by
 * Symbol in formEnvironment. It then constructs each component inside its container, runs the
 * initializers, evaluates the globals into globalVarEnvironment, runs the after-creation thunk and
 * registers the events. Later, each event reaches dispatchEvent, which checks that the name is
 * bound to the firing component and then applies the handler bound as component$event. Most
 * buttons ask FirebaseDB1 for a tag, and FirebaseDB1$GotValue writes the reply into msglbl. The
 * back key asks through Notifier1 before closing, and the daily bonus loads and then shows a
 * rewarded video.
 */
package com.calsanix.dkverma0132.PAYTN;

import static com.google.youngandroid.runtime.setAndCoerceProperty$Ex;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The screen msg1; its procedures, initializers and handlers are ModuleMethods on msg1$frame. */
public class msg1 extends Form {
    /** Bound by name; the selector is the index plus one. */
    private static final String[] PROCEDURES = {"android-log-form", "add-to-form-environment",
            "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
            "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
            "send-error", "process-exception", "dispatchEvent", "lookup-handler", null, "$define"};
    /** Container, type, name and the REPL initializer's selector; the app's is the next one. */
    private static final Object[] COMPONENTS = {
        "msg1", VerticalArrangement.class, "mainbox", 20,
        "mainbox", HorizontalArrangement.class, "toprow", 22,
        "toprow", Label.class, "titlelbl", 24,
        "mainbox", HorizontalArrangement.class, "msgrow", 26,
        "msgrow", Label.class, "msglbl", 28,
        "mainbox", HorizontalArrangement.class, "row1", 30,
        "mainbox", HorizontalArrangement.class, "row2", 32,
        "row1", VerticalArrangement.class, "gamebox", 34,
        "row1", VerticalArrangement.class, "walletbox", 36,
        "row1", VerticalArrangement.class, "sharebox", 38,
        "row2", VerticalArrangement.class, "bonusbox", 40,
        "row2", VerticalArrangement.class, "helpbox", 42,
        "row2", VerticalArrangement.class, "contactbox", 44,
        "gamebox", Label.class, "gamelbl", 46,
        "gamebox", Label.class, "gamelbl2", 48,
        "gamebox", Button.class, "gamebtn", 50,
        "walletbox", Label.class, "walletlbl", 53,
        "walletbox", Label.class, "walletlbl2", 55,
        "walletbox", Button.class, "walletbtn", 57,
        "sharebox", Label.class, "sharelbl", 60,
        "sharebox", Label.class, "sharelbl2", 62,
        "sharebox", Button.class, "sharebtn", 64,
        "bonusbox", Label.class, "bonuslbl", 67,
        "bonusbox", Label.class, "bonuslbl2", 69,
        "bonusbox", Label.class, "bonuslbl3", 71,
        "bonusbox", Button.class, "DailyBonusbtn", 73,
        "helpbox", Label.class, "helplbl", 76,
        "helpbox", Label.class, "helplbl2", 78,
        "helpbox", Button.class, "Helpbtn", 80,
        "contactbox", Label.class, "contactlbl", 83,
        "contactbox", Label.class, "contactlbl2", 85,
        "contactbox", Button.class, "Contactbtn", 87,
        "mainbox", HorizontalArrangement.class, "footrow", 90,
        "footrow", Label.class, "footlbl", 92,
        "footrow", Label.class, "footlbl2", 94,
        "msg1", Sharing.class, "Sharing1", 96,
        "msg1", FirebaseDB.class, "FirebaseDB1", 98,
        "msg1", Notifier.class, "Notifier1", 101,
        "msg1", RewardedVideo.class, "RewardedVideo1", 104
    };
    /** Component, event and the selector of its handler. */
    private static final Object[] HANDLERS = {
        "msg1", "BackPressed", 18,
        "msg1", "Initialize", 19,
        "gamebtn", "Click", 52,
        "walletbtn", "Click", 59,
        "sharebtn", "Click", 66,
        "DailyBonusbtn", "Click", 75,
        "Helpbtn", "Click", 82,
        "Contactbtn", "Click", 89,
        "FirebaseDB1", "GotValue", 100,
        "Notifier1", "AfterChoosing", 103,
        "RewardedVideo1", "AdLoaded", 106
    };
    /**
     * Key of the only global variable. Its value comes from the selector-15 thunk queued in
     * $define, and it is read by sharebtn$Click and by the tests.
     */
    static final Symbol SHARE_TEXT = Symbol.valueOf("g$ShareText");

    /**
     * Target of every ModuleMethod created in $define. The instance initializer sets its $main to
     * this screen.
     */
    final msg1$frame frame = new msg1$frame();
    /**
     * Everything is looked up here by name: procedures, handlers (bound as component$event), the
     * screen itself and each component. A binding must exist before anything uses it.
     */
    final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Filled only in $define, after the components are initialized, from the results of the
     * globalVars thunks.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Pairs of component and event name. They are handed to registerEvent at the very end of
     * $define.
     */
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Rows of container, type, name and initializer thunk, kept in COMPONENTS order. That order
     * must list each container before anything placed in it.
     */
    private final List<Object[]> components = new ArrayList<>();
    /**
     * Pairs of a global's Symbol and its value thunk; the thunk's result becomes the global's
     * value.
     */
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Thunks run once, after every component is built and initialized and the globals are set.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();
    /**
     * $define fills these public fields by reflection, matching field names to component names.
     * The handlers use them directly, so they stay null until that loop has run.
     */
    public Label msglbl;
    public Sharing Sharing1;
    public FirebaseDB FirebaseDB1;
    public Notifier Notifier1;
    public RewardedVideo RewardedVideo1;

    {
        // Runs before any constructor body, so frame already points at this screen when $define
        // creates methods on it.
        frame.$main = this;
    }

    public void androidLogForm(Object message) {
        // String.valueOf turns a null message into the text null instead of throwing.
        Log.i("msg1", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Unbound names give Boolean.FALSE rather than null, so callers must compare against that
        // value.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // getOrDefault checks whether the key exists, so a name bound to null returns null, not
        // the default.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // True even when the name is bound to null or to Boolean.FALSE, which plain lookups cannot
        // tell apart from unbound.
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        // A second put under the same Symbol replaces the earlier value.
        globalVarEnvironment.put(name, object);
    }

    /**
     * The add-to methods only queue their arguments; nothing is built, run or registered until the
     * later loops in $define.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVars.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        // Logs under the msg1 tag and shows the same text as a long toast.
        androidLogForm(error);
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception) {
        // Exceptions are reported through their toString like any other error, and nothing is
        // rethrown.
        sendError(exception);
    }

    /**
     * Called once for each component name registered for an event. The identity check lets only
     * the name bound to the firing component run its handler. Example: with Click registered for
     * six buttons, a tap on walletbtn returns false for gamebtn and the other four, and true only
     * for walletbtn.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The check is identity, not equals. An unbound name gives Boolean.FALSE, which never
        // matches a component.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        // Any Throwable from the handler is caught, reported and counted as not handled. An
        // unbound handler name yields Boolean.FALSE, so it fails here as a ClassCastException.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Joins the two names with a dollar sign, e.g. gamebtn and Click give gamebtn$Click.
        // Returns Boolean.FALSE when no handler is bound.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * The order matters. Procedures and the screen are bound first, so containers named msg1
     * resolve. Every step after construction relies on the components being bound. Any Throwable
     * skips the remaining steps and goes to processException.
     */
    public void $define() {
        try {
            for (int i = 0; i < PROCEDURES.length; i++) {
                if (PROCEDURES[i] != null) {
                    // The selector is the index plus one, so add-to-form-environment at index 1
                    // becomes selector 2. The null slots leave selectors 4 and 15 without a
                    // procedure name here.
                    addToFormEnvironment(Symbol.valueOf(PROCEDURES[i]), new ModuleMethod(frame, i + 1, PROCEDURES[i]));
                }
            }
            // Binds the screen under its own name so that components whose container is msg1 can
            // find it.
            addToFormEnvironment(Symbol.valueOf("msg1"), this);
            // Only queued here; it is evaluated after all components are initialized.
            addToGlobalVars(SHARE_TEXT, new ModuleMethod(frame, 15, SHARE_TEXT));
            // Queued for after creation, so selector 17 runs only once the components and globals
            // are in place.
            addToFormDoAfterCreation(new ModuleMethod(frame, 17, "msg1"));
            // Any value other than the Boolean.FALSE instance counts as the REPL.
            boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
            for (int i = 0; i < COMPONENTS.length; i += 4) {
                int selector = (Integer) COMPONENTS[i + 3];
                // Example: mainbox's row holds 20, so the REPL gets selector 20 and the app gets
                // 21.
                addToComponents(COMPONENTS[i], COMPONENTS[i + 1], COMPONENTS[i + 2],
                        new ModuleMethod(frame, repl ? selector : selector + 1, COMPONENTS[i + 2]));
            }
            // Each triple becomes a queued event and a bound handler. For gamebtn, Click and 52,
            // the handler is bound as gamebtn$Click with selector 52.
            for (int i = 0; i < HANDLERS.length; i += 3) {
                String name = HANDLERS[i] + "$" + HANDLERS[i + 1];
                addToEvents(HANDLERS[i], HANDLERS[i + 1]);
                addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, (Integer) HANDLERS[i + 2], name));
            }
            for (Object[] c : components) {
                // The container must already be bound. An unbound one gives Boolean.FALSE, the
                // constructor call then fails, and the catch ends $define.
                Object container = lookupInFormEnvironment(Symbol.valueOf((String) c[0]));
                // Every component type needs a public constructor that takes a ComponentContainer.
                Object component = ((Class<?>) c[1]).getConstructor(ComponentContainer.class).newInstance(container);
                addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
                // getFields sees only public fields, so only msglbl, Sharing1, FirebaseDB1,
                // Notifier1 and RewardedVideo1 get a field. The other components live only in
                // formEnvironment.
                for (Field field : msg1.class.getFields()) {
                    if (field.getName().equals(c[2])) {
                        field.set(this, component);
                    }
                }
            }
            // Initializers run only after every component exists, so any initializer may refer to
            // any component by name.
            for (Object[] c : components) {
                ((ModuleMethod) c[3]).applyN();
            }
            for (Object[] v : globalVars) {
                // Each thunk's result is stored under its Symbol, in queue order.
                addToGlobalVarEnvironment((Symbol) v[0], ((ModuleMethod) v[1]).applyN());
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            for (Object[] e : events) {
                // Registration comes last, after every handler is bound.
                registerEvent((String) e[0], (String) e[1]);
            }
        } catch (Throwable e) {
            // Reports the first failure; every step in $define after it is skipped.
            processException(e);
        }
    }

    public Object msg1$BackPressed() {
        // The final false makes the dialog not cancelable. The answer arrives later in
        // Notifier1$AfterChoosing.
        Notifier1.ShowChooseDialog("Do you want to exit?", "Exit", "Yes", "No", false);
        return Values.empty;
    }

    public Object msg1$Initialize() {
        // Uses an empty default, so msglbl is blanked when no msg tag is stored.
        FirebaseDB1.GetValue("msg", "");
        return Values.empty;
    }

    public Object gamebtn$Click() {
        FirebaseDB1.GetValue("game", "");
        return Values.empty;
    }

    public Object walletbtn$Click() {
        // The default is 0 rather than an empty string, so a missing wallet tag shows as the text
        // 0.
        FirebaseDB1.GetValue("wallet", 0);
        return Values.empty;
    }

    public Object sharebtn$Click() {
        // The cast throws ClassCastException if the global holds a non-String. If the global is
        // unset, null is passed.
        Sharing1.ShareMessage((String) globalVarEnvironment.get(SHARE_TEXT));
        return Values.empty;
    }

    public Object DailyBonusbtn$Click() {
        // Shows nothing itself; RewardedVideo1$AdLoaded shows the ad once loading reports success.
        RewardedVideo1.LoadAd();
        return Values.empty;
    }

    public Object Helpbtn$Click() {
        FirebaseDB1.GetValue("help", "");
        return Values.empty;
    }

    public Object Contactbtn$Click() {
        FirebaseDB1.GetValue("contact", "");
        return Values.empty;
    }

    public Object FirebaseDB1$GotValue(Object tag, Object value) {
        // The tag is ignored and every reply lands in the same label, so the latest reply wins. A
        // null value shows as the text null.
        msglbl.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        // Only the exact string Yes closes the screen. No, null or any other choice leaves it
        // open.
        if ("Yes".equals(choice)) {
            finish();
        }
        return Values.empty;
    }

    public Object RewardedVideo1$AdLoaded() {
        // The ad is shown as soon as it has loaded, with no further user step.
        RewardedVideo1.ShowAd();
        return Values.empty;
    }

    static Object lambda2() {
        return "Join me and earn rewards every day!";
    }

    static Object lambda3() {
        // Sets the property by component name, so msg1 must already be bound in formEnvironment.
        return setAndCoerceProperty$Ex("msg1", "Title", "Messages");
    }

    /**
     * Each even-numbered lambda only delegates to the next odd one, which sets one property on a
     * component found by name.
     */
    static Object lambda4() { return lambda5(); }
    /**
     * -1 is 0xFFFFFFFF as an int, so this color is opaque white.
     */
    static Object lambda5() { return setAndCoerceProperty$Ex("mainbox", "BackgroundColor", -1); }
    static Object lambda6() { return lambda7(); }
    /**
     * The 0xFF alpha byte makes these colors opaque. Such hex literals are valid ints even though
     * they set the sign bit.
     */
    static Object lambda7() { return setAndCoerceProperty$Ex("toprow", "BackgroundColor", 0xFF1565C0); }
    static Object lambda8() { return lambda9(); }
    static Object lambda9() { return setAndCoerceProperty$Ex("titlelbl", "Text", "Messages"); }
    static Object lambda10() { return lambda11(); }
    static Object lambda11() { return setAndCoerceProperty$Ex("msgrow", "BackgroundColor", 0xFFE3F2FD); }
    static Object lambda12() { return lambda13(); }
    static Object lambda13() { return setAndCoerceProperty$Ex("msglbl", "Text", ""); }
    static Object lambda14() { return lambda15(); }
    static Object lambda15() { return setAndCoerceProperty$Ex("row1", "BackgroundColor", -1); }
    static Object lambda16() { return lambda17(); }
    static Object lambda17() { return setAndCoerceProperty$Ex("row2", "BackgroundColor", -1); }
    static Object lambda18() { return lambda19(); }
    static Object lambda19() { return setAndCoerceProperty$Ex("gamebox", "BackgroundColor", 0xFFFFF3E0); }
    static Object lambda20() { return lambda21(); }
    static Object lambda21() { return setAndCoerceProperty$Ex("walletbox", "BackgroundColor", 0xFFE8F5E9); }
    static Object lambda22() { return lambda23(); }
    static Object lambda23() { return setAndCoerceProperty$Ex("sharebox", "BackgroundColor", 0xFFF3E5F5); }
    static Object lambda24() { return lambda25(); }
    static Object lambda25() { return setAndCoerceProperty$Ex("bonusbox", "BackgroundColor", 0xFFFFFDE7); }
    static Object lambda26() { return lambda27(); }
    static Object lambda27() { return setAndCoerceProperty$Ex("helpbox", "BackgroundColor", 0xFFE0F7FA); }
    static Object lambda28() { return lambda29(); }
    static Object lambda29() { return setAndCoerceProperty$Ex("contactbox", "BackgroundColor", 0xFFFCE4EC); }
    static Object lambda30() { return lambda31(); }
    static Object lambda31() { return setAndCoerceProperty$Ex("gamelbl", "Text", "Play"); }
    static Object lambda32() { return lambda33(); }
    static Object lambda33() { return setAndCoerceProperty$Ex("gamelbl2", "Text", "Win coins"); }
    static Object lambda34() { return lambda35(); }
    static Object lambda35() { return setAndCoerceProperty$Ex("gamebtn", "Text", "Game"); }
    static Object lambda36() { return lambda37(); }
    static Object lambda37() { return setAndCoerceProperty$Ex("walletlbl", "Text", "Coins"); }
    static Object lambda38() { return lambda39(); }
    static Object lambda39() { return setAndCoerceProperty$Ex("walletlbl2", "Text", "Your balance"); }
    static Object lambda40() { return lambda41(); }
    static Object lambda41() { return setAndCoerceProperty$Ex("walletbtn", "Text", "Wallet"); }
    static Object lambda42() { return lambda43(); }
    static Object lambda43() { return setAndCoerceProperty$Ex("sharelbl", "Text", "Invite"); }
    static Object lambda44() { return lambda45(); }
    static Object lambda45() { return setAndCoerceProperty$Ex("sharelbl2", "Text", "Tell your friends"); }
    static Object lambda46() { return lambda47(); }
    static Object lambda47() { return setAndCoerceProperty$Ex("sharebtn", "Text", "Share"); }
    static Object lambda48() { return lambda49(); }
    static Object lambda49() { return setAndCoerceProperty$Ex("bonuslbl", "Text", "Bonus"); }
    static Object lambda50() { return lambda51(); }
    static Object lambda51() { return setAndCoerceProperty$Ex("bonuslbl2", "Text", "Watch a video"); }
    static Object lambda52() { return lambda53(); }
    static Object lambda53() { return setAndCoerceProperty$Ex("bonuslbl3", "Text", "Once a day"); }
    static Object lambda54() { return lambda55(); }
    static Object lambda55() { return setAndCoerceProperty$Ex("DailyBonusbtn", "Text", "Daily bonus"); }
    static Object lambda56() { return lambda57(); }
    static Object lambda57() { return setAndCoerceProperty$Ex("helplbl", "Text", "Help"); }
    static Object lambda58() { return lambda59(); }
    static Object lambda59() { return setAndCoerceProperty$Ex("helplbl2", "Text", "How it works"); }
    static Object lambda60() { return lambda61(); }
    static Object lambda61() { return setAndCoerceProperty$Ex("Helpbtn", "Text", "Help"); }
    static Object lambda62() { return lambda63(); }
    static Object lambda63() { return setAndCoerceProperty$Ex("contactlbl", "Text", "Contact"); }
    static Object lambda64() { return lambda65(); }
    static Object lambda65() { return setAndCoerceProperty$Ex("contactlbl2", "Text", "Write to us"); }
    static Object lambda66() { return lambda67(); }
    static Object lambda67() { return setAndCoerceProperty$Ex("Contactbtn", "Text", "Contact"); }
    static Object lambda68() { return lambda69(); }
    static Object lambda69() { return setAndCoerceProperty$Ex("footrow", "BackgroundColor", 0xFF1565C0); }
    static Object lambda70() { return lambda71(); }
    static Object lambda71() { return setAndCoerceProperty$Ex("footlbl", "Text", "Thank you"); }
    static Object lambda72() { return lambda73(); }
    static Object lambda73() { return setAndCoerceProperty$Ex("footlbl2", "Text", "See you tomorrow"); }
    static Object lambda74() { return lambda75(); }
    /**
     * Sets no property and just returns Values.empty, as lambda79 and lambda81 do.
     */
    static Object lambda75() { return Values.empty; }
    static Object lambda76() { return lambda77(); }
    /**
     * Puts FirebaseDB1's tags in the msg1 bucket, so every GetValue on this screen reads from that
     * bucket.
     */
    static Object lambda77() { return setAndCoerceProperty$Ex("FirebaseDB1", "ProjectBucket", "msg1"); }
    static Object lambda78() { return lambda79(); }
    static Object lambda79() { return Values.empty; }
    static Object lambda80() { return lambda81(); }
    static Object lambda81() { return Values.empty; }
}
