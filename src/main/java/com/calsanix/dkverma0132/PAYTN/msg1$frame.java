/*
 * Routes calls made through gnu.expr ModuleMethod objects to their implementations by the numeric
 * selector each ModuleMethod carries. The matchN methods, where N is the argument count, check
 * argument types and then store the arguments, the procedure and the count in the CallContext,
 * returning 0, or they return a negative code when a typed argument has the wrong class. The
 * applyN methods switch on the same selector and forward either to an instance method of the msg1
 * object held in $main or to a static lambda on msg1. They cast typed arguments themselves,
 * turning a ClassCastException into a WrongType that names the procedure and the argument position
 * counted from one. Void targets yield Values.empty and boolean ones a boxed Boolean, and any
 * selector a given arity does not list falls through to the ModuleBody superclass.
 */
package com.calsanix.dkverma0132.PAYTN;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The selector read from moduleMethod.selector is the only link between a procedure and its
 * target, so each case number here must stay in step with whatever builds the ModuleMethod, or
 * calls reach the wrong method.
 */
public class msg1$frame extends ModuleBody {
    /**
     * The msg1 instance that instance-method selectors forward to; nothing in this class assigns
     * it, so it must be set before any such selector is applied, while the static lambda selectors
     * do not use it.
     */
    msg1 $main;

    /**
     * Selectors 3 and 5 need a Symbol and cast it here, so a call that bypasses match1 still gets
     * a WrongType rather than a raw ClassCastException; selectors 1, 10, 11, 12 and 103 pass the
     * argument through uncast.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    // The 1 is the argument position reported in the error.
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The boolean result is boxed to the shared Boolean constants because the caller
                // expects an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.$main.sendError(obj);
                return Values.empty;
            case 12:
                this.$main.processException(obj);
                return Values.empty;
            case 103:
                return this.$main.Notifier1$AfterChoosing(obj);
            // Selectors not handled here, including those of other arities, get ModuleBody's
            // default behaviour.
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Accepts a one-argument call for exactly the selectors apply1 handles; on success the
     * argument goes to value1 and pc is set to 1 so the later apply step calls apply1 with that
     * value.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                break;
            case 3:
                if (obj instanceof Symbol) {
                    break;
                }
                // A non-Symbol argument rejects the match with the code for argument position 1,
                // and nothing is stored in the context.
                return -786431;
            case 5:
                if (obj instanceof Symbol) {
                    break;
                }
                return -786431;
            case 10:
                break;
            case 11:
                break;
            // Selector 12 is the only one-argument case that requires a Throwable; apply1 does not
            // cast for it, so this check is where that type is enforced.
            case 12:
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                break;
            case 103:
                break;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
        // Every accepted one-argument selector shares this tail, so a new case only needs to break
        // out of the switch once its checks pass.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    /**
     * Only the first argument is ever type-checked here, as a Symbol for selectors 2, 3 and 6, and
     * the second is passed through unchanged; for example, selector 6 with a String first argument
     * throws WrongType naming add-to-global-var-environment and position 1.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            // Selector 3 also appears in apply1, so the same ModuleMethod can be called with one
            // or two arguments, reaching the one- or two-parameter lookupInFormEnvironment
            // overload.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 7:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                return this.$main.lookupHandler(obj, obj2);
            case 100:
                return this.$main.FirebaseDB1$GotValue(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Mirrors match1 for two arguments: selectors 2, 3 and 6 require a Symbol first, and on
     * success both values are stored and pc is set to 2.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (obj instanceof Symbol) {
                    break;
                }
                return -786431;
            case 3:
                if (obj instanceof Symbol) {
                    break;
                }
                return -786431;
            case 6:
                if (obj instanceof Symbol) {
                    break;
                }
                return -786431;
            case 7:
                break;
            case 9:
                break;
            case 14:
                break;
            case 100:
                break;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }

    /**
     * Only selector 13 checks types, casting in turn to Component, String, String and Object[];
     * the first failed cast ends the call with a WrongType for that position, so later arguments
     * are never examined, while selector 8 passes all four through uncast.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // dispatchEvent's boolean is boxed to the shared Boolean constants like the other
                // predicates.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Accepts four-argument calls for selectors 8 and 13; a failed check returns a code that rises
     * by one for each later argument position, from -786431 for the first to -786428 for the
     * fourth.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                break;
            case 13:
                // Arguments are checked in order; earlier ones are stored before a later one fails
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                // For example, a Component, a String and an Integer as the first three arguments
                // fail here and return -786429, with value1 and value2 already set and value3
                // untouched.
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                break;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
        // Reached only when every check passed; rewriting all four values covers selector 8, which
        // stored nothing earlier, and is harmless for selector 13.
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        // pc 4 tells the later apply step to call apply4 with the four stored values.
        callContext.pc = 4;
        return 0;
    }

    /**
     * Most selectors go to static lambdaN methods on msg1, which need no instance, while 16, 18,
     * 19, 52, 59, 66, 75, 82, 89 and 106 call instance methods on $main. Selector and lambda
     * numbers drift apart, e.g. selector 53 calls lambda36 because 52 goes to an instance method,
     * so a lambda cannot be found from its selector by arithmetic.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return msg1.lambda2();
            case 16:
                // $define returns nothing, so Values.empty stands as the result, as for the other
                // void targets.
                this.$main.$define();
                return Values.empty;
            case 17:
                return msg1.lambda3();
            case 18:
                return this.$main.msg1$BackPressed();
            case 19:
                return this.$main.msg1$Initialize();
            case 20:
                return msg1.lambda4();
            case 21:
                return msg1.lambda5();
            case 22:
                return msg1.lambda6();
            case 23:
                return msg1.lambda7();
            case 24:
                return msg1.lambda8();
            case 25:
                return msg1.lambda9();
            case 26:
                return msg1.lambda10();
            case 27:
                return msg1.lambda11();
            case 28:
                return msg1.lambda12();
            case 29:
                return msg1.lambda13();
            case 30:
                return msg1.lambda14();
            case 31:
                return msg1.lambda15();
            case 32:
                return msg1.lambda16();
            case 33:
                return msg1.lambda17();
            case 34:
                return msg1.lambda18();
            case 35:
                return msg1.lambda19();
            case 36:
                return msg1.lambda20();
            case 37:
                return msg1.lambda21();
            case 38:
                return msg1.lambda22();
            case 39:
                return msg1.lambda23();
            case 40:
                return msg1.lambda24();
            case 41:
                return msg1.lambda25();
            case 42:
                return msg1.lambda26();
            case 43:
                return msg1.lambda27();
            case 44:
                return msg1.lambda28();
            case 45:
                return msg1.lambda29();
            case 46:
                return msg1.lambda30();
            case 47:
                return msg1.lambda31();
            case 48:
                return msg1.lambda32();
            case 49:
                return msg1.lambda33();
            case 50:
                return msg1.lambda34();
            case 51:
                return msg1.lambda35();
            case 52:
                return this.$main.gamebtn$Click();
            case 53:
                return msg1.lambda36();
            case 54:
                return msg1.lambda37();
            case 55:
                return msg1.lambda38();
            case 56:
                return msg1.lambda39();
            case 57:
                return msg1.lambda40();
            case 58:
                return msg1.lambda41();
            case 59:
                return this.$main.walletbtn$Click();
            case 60:
                return msg1.lambda42();
            case 61:
                return msg1.lambda43();
            case 62:
                return msg1.lambda44();
            case 63:
                return msg1.lambda45();
            case 64:
                return msg1.lambda46();
            case 65:
                return msg1.lambda47();
            case 66:
                return this.$main.sharebtn$Click();
            case 67:
                return msg1.lambda48();
            case 68:
                return msg1.lambda49();
            case 69:
                return msg1.lambda50();
            case 70:
                return msg1.lambda51();
            case 71:
                return msg1.lambda52();
            case 72:
                return msg1.lambda53();
            case 73:
                return msg1.lambda54();
            case 74:
                return msg1.lambda55();
            case 75:
                return this.$main.DailyBonusbtn$Click();
            case 76:
                return msg1.lambda56();
            case 77:
                return msg1.lambda57();
            case 78:
                return msg1.lambda58();
            case 79:
                return msg1.lambda59();
            case 80:
                return msg1.lambda60();
            case 81:
                return msg1.lambda61();
            case 82:
                return this.$main.Helpbtn$Click();
            case 83:
                return msg1.lambda62();
            case 84:
                return msg1.lambda63();
            case 85:
                return msg1.lambda64();
            case 86:
                return msg1.lambda65();
            case 87:
                return msg1.lambda66();
            case 88:
                return msg1.lambda67();
            case 89:
                return this.$main.Contactbtn$Click();
            case 90:
                return msg1.lambda68();
            case 91:
                return msg1.lambda69();
            case 92:
                return msg1.lambda70();
            case 93:
                return msg1.lambda71();
            case 94:
                return msg1.lambda72();
            case 95:
                return msg1.lambda73();
            case 96:
                return msg1.lambda74();
            case 97:
                return msg1.lambda75();
            case 98:
                return msg1.lambda76();
            case 99:
                return msg1.lambda77();
            case 101:
                return msg1.lambda78();
            case 102:
                return msg1.lambda79();
            case 104:
                return msg1.lambda80();
            case 105:
                return msg1.lambda81();
            case 106:
                return this.$main.RewardedVideo1$AdLoaded();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts exactly the selectors apply0 handles, 15 through 106 except 100 and 103, which
     * belong to the two- and one-argument paths; with no arguments there is nothing to type-check,
     * so these always match.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 101:
            case 102:
            case 104:
            case 105:
            case 106:
                // No argument values are stored; only the procedure and a pc of 0 are recorded so
                // the later apply step calls apply0.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
