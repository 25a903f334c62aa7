/*
 * Builds principal data for basic authentication from configuration. setPrincipal reads the
 * principal map from the current invocation context and, when it is a Principal, stores the user
 * id, the username and the scope list from getScopes. getScopes, readPassword and
 * getConfigAuthValue join dotted config keys and read them through config.getAsString, getArray
 * splits a comma list, and extractHash cuts out the text between the first '{' and the last '}'.
 * Every method is a resumable state machine over a shared Strand: it restores its locals from a
 * frame when strand.resumeIndex is above zero, runs switch cases by fall-through, and on a yield
 * pushes its locals in a new frame onto strand.frames.
 */
package ballerina.auth;

import ballerina.config.config;
import ballerina.internal.old_builtin;
import ballerina.lang_string.string;
import ballerina.runtime.invocation_context;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;

public class inbound_basic_auth_provider {

    /**
     * Reads the scope list for a user: the config instance is tableName + "." + userId, the key is
     * "scopes", and the comma-separated value goes through getArray. For example, tableName
     * "b7a.users" and userId "u1" give the config key "b7a.users.u1.scopes".
     */
    public static ArrayValue getScopes(Strand strand, String userId,
                                       boolean userId$isolated, String tableName, boolean tableName$isolated) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        // The cancel check runs on every entry, including a resume, so a cancelled strand stops
        // before any step is redone.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String ___mf____0____bstring = null;
        String ___mf____1____bstring = null;
        String ___mf____2____bstring = null;
        String ___mf____3____bstring = null;
        String ___mf____4____bstring = null;
        String ___mf____5____bstring = null;
        String ___mf____6____bstring = null;

        int ___mf_state_ = 0;

        // A positive resumeIndex means a yielded run of this method left a frame on top of the
        // stack; popping it restores every local and the state, so the switch below jumps back to
        // the step that yielded.
        if (strand.resumeIndex > 0) {
            getScopesFrame _frame = ((getScopesFrame) strand.frames[--strand.resumeIndex]);
            ArrayValue result = _frame._0;
            userId = _frame._1;
            userId$isolated = _frame._syn0;
            tableName = _frame._2;
            tableName$isolated = _frame._syn1;
            ___mf____0____bstring = _frame._3;
            ___mf____1____bstring = _frame._4;
            ___mf____2____bstring = _frame._5;
            ___mf____3____bstring = _frame._6;
            ___mf____4____bstring = _frame._7;
            ___mf____5____bstring = _frame._8;
            ___mf____6____bstring = _frame._9;
            ___mf_state_ = _frame.state;
        }
        // result starts as null on every entry, so a call that yields hands null to its caller,
        // and the caller ignores it once it sees isYielded.
        ArrayValue result = null;
        // Cases have no break, so a fresh call (state 0) falls through every step in order, while
        // a resumed call enters at the saved state and runs only the remaining steps.
        switch (___mf_state_) {
            case 0:
                // The instance is built as tableName, then ".", then userId; getConfigAuthValue
                // adds the second dot before "scopes".
                ___mf____0____bstring = tableName;
                ___mf____1____bstring = ".";
                ___mf____2____bstring = ___mf____0____bstring.concat(___mf____1____bstring);
                ___mf____3____bstring = userId;
                ___mf____4____bstring = ___mf____2____bstring.concat(___mf____3____bstring);
                ___mf____5____bstring = "scopes";

            case 1:
                // The state is recorded before the call, so if the call yields, the saved frame
                // brings the next entry back to this case and the lookup runs again.
                ___mf_state_ = 1;
                ___mf____6____bstring = getConfigAuthValue(strand, ___mf____4____bstring, true, ___mf____5____bstring,
                        true);
                // On a yield, break skips the remaining steps and goes to the frame-saving code
                // after the switch.
                if (strand.isYielded()) {
                    break;
                }

            case 4:
            case 5:
                ___mf_state_ = 5;
                // getArray may yield too; state 5 makes a resume skip the config lookup and only
                // redo the split, using the value restored into the sixth string local.
                result = getArray(strand, ___mf____6____bstring, true);
                if (strand.isYielded()) {
                    break;
                }

            // These states only return the current result; the normal path reaches here by falling
            // through after getArray completes.
            case 2:
            case 3:
            case 8:
            case 9:
                return result;
            case 6:
            case 7:
                return result;
        }

        // Reached when the strand yields: save the frame so the call can resume.
        getScopesFrame _frame_ = new getScopesFrame();
        // Every local is copied so the restore block at entry can rebuild the exact point of
        // suspension.
        _frame_._0 = result;
        _frame_._1 = userId;
        _frame_._syn0 = userId$isolated;
        _frame_._2 = tableName;
        _frame_._syn1 = tableName$isolated;
        _frame_._3 = ___mf____0____bstring;
        _frame_._4 = ___mf____1____bstring;
        _frame_._5 = ___mf____2____bstring;
        _frame_._6 = ___mf____3____bstring;
        _frame_._7 = ___mf____4____bstring;
        _frame_._8 = ___mf____5____bstring;
        _frame_._9 = ___mf____6____bstring;
        _frame_.state = ___mf_state_;
        // Frames are pushed innermost first: the callee that yielded pushed its own frame before
        // returning here. On resume the outer method pops first and then calls the callee, which
        // pops the frame below, so push and pop order must stay mirrored.
        strand.frames[strand.resumeIndex++] = _frame_;

        // Only reached after a yield; the value is whatever result held, normally null.
        return result;

    }

    /**
     * Returns the text strictly between the first '{' and the last '}' of str. For "{xyz}",
     * indexOf gives 0, the start becomes 1, lastIndexOf gives 4, and substring(1, 4) yields "xyz".
     */
    public static String extractHash(Strand strand, String str, boolean str$isolated) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String ___mf____0____bstring = null;
        long ___mf____1____bint = 0;
        Object ___mf____2____bint = null;
        String ___mf____3____bstring = null;
        String ___mf____4____bstring = null;
        Object ___mf____5____bstring = null;
        long ___mf____6____bint = 0;
        long ___mf____7____bint = 0;
        String ___mf____8____bstring = null;
        String ___mf____9____bstring = null;
        long ___mf____10____bint = 0;
        String ___mf____11____bstring = null;

        int ___mf_state_ = 0;

        // Restores the saved locals and state from the frame this method pushed when it last
        // yielded.
        if (strand.resumeIndex > 0) {
            extractHashFrame _frame = ((extractHashFrame) strand.frames[--strand.resumeIndex]);
            String result = _frame._0;
            str = _frame._1;
            str$isolated = _frame._syn0;
            ___mf____0____bstring = _frame._3;
            ___mf____1____bint = _frame._4;
            ___mf____2____bint = _frame._5;
            ___mf____3____bstring = _frame._6;
            ___mf____4____bstring = _frame._7;
            ___mf____5____bstring = _frame._8;
            ___mf____6____bint = _frame._9;
            ___mf____7____bint = _frame._10;
            ___mf____8____bstring = _frame._11;
            ___mf____9____bstring = _frame._12;
            ___mf____10____bint = _frame._13;
            ___mf____11____bstring = _frame._14;
            ___mf_state_ = _frame.state;
        }
        String result = null;
        switch (___mf_state_) {
            case 0:
                // str is kept in two locals: the first is the source for the final substring, the
                // second is searched for '{'.
                ___mf____0____bstring = str;
                ___mf____3____bstring = str;
                ___mf____4____bstring = "{";

            case 1:
                ___mf_state_ = 1;
                // If the strand is resuming from an external call, the result is taken from
                // strand.returnValue and the flag is cleared instead of calling indexOf again.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    ___mf____5____bstring = ((Object) strand.returnValue);
                } else {
                    ___mf____5____bstring = ((Object) string.indexOf(strand, ___mf____3____bstring, true,
                            ___mf____4____bstring, true, 0, false));
                }
                if (strand.isYielded()) {
                    break;
                }

                // indexOf's result is cast to the union int|() and then converted to a long
                // position.
                ___mf____2____bint = ((Object) TypeChecker.checkCast(___mf____5____bstring,
                        new BUnionType(new BType[] { BTypes.typeInt, BTypes.typeNull })));
                ___mf____1____bint = ((long) TypeChecker.anyToInt(___mf____2____bint));
                ___mf____6____bint = 1;
                // Adding 1 moves the start past the '{' itself, so the brace is not part of the
                // result.
                ___mf____7____bint = (___mf____1____bint + ___mf____6____bint);
                ___mf____8____bstring = str;
                ___mf____9____bstring = "}";

            case 4:
            case 5:
                ___mf_state_ = 5;
                // Same resume pattern as the indexOf step: a stored external return value is read
                // back with anyToInt, otherwise lastIndexOf looks for '}'.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    ___mf____10____bint = ((long) TypeChecker.anyToInt(strand.returnValue));
                } else {
                    ___mf____10____bint = old_builtin.lastIndexOf(strand, ___mf____8____bstring, true, ___mf____9____bstring,
                            true);
                }
                if (strand.isYielded()) {
                    break;
                }

            case 6:
            case 7:
                ___mf_state_ = 7;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    ___mf____11____bstring = ((String) strand.returnValue);
                } else {
                    // substring takes the start after '{' and the end at the last '}', so the
                    // closing brace is excluded.
                    ___mf____11____bstring = string.substring(strand, ___mf____0____bstring, true, ___mf____7____bint,
                            true, ___mf____10____bint, true);
                }
                if (strand.isYielded()) {
                    break;
                }

                // result is only set after all three calls complete; a yield at any earlier step
                // leaves it null.
                result = ___mf____11____bstring;

            // Terminal states: fall-through from the completed substring, or a resume into a
            // finished state, just returns result.
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
                return result;
        }

        // Reached when the strand yields: save the frame so the call can resume.
        extractHashFrame _frame_ = new extractHashFrame();
        // All string and int temporaries are saved, including the computed start offset, so a
        // resume at the lastIndexOf or substring step still has its inputs.
        _frame_._0 = result;
        _frame_._1 = str;
        _frame_._syn0 = str$isolated;
        _frame_._3 = ___mf____0____bstring;
        _frame_._4 = ___mf____1____bint;
        _frame_._5 = ___mf____2____bint;
        _frame_._6 = ___mf____3____bstring;
        _frame_._7 = ___mf____4____bstring;
        _frame_._8 = ___mf____5____bstring;
        _frame_._9 = ___mf____6____bint;
        _frame_._10 = ___mf____7____bint;
        _frame_._11 = ___mf____8____bstring;
        _frame_._12 = ___mf____9____bstring;
        _frame_._13 = ___mf____10____bint;
        _frame_._14 = ___mf____11____bstring;
        _frame_.state = ___mf_state_;
        strand.frames[strand.resumeIndex++] = _frame_;

        return result;

    }

    /**
     * Reads a user's password from config under the instance "b7a.users." + userId and the key
     * "password". For userId "u1", getConfigAuthValue looks up "b7a.users.u1.password".
     */
    public static String readPassword(Strand strand, String userId,
                                      boolean userId$isolated) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String ___mf____0____bstring = null;
        String ___mf____1____bstring = null;
        String ___mf____2____bstring = null;
        String ___mf____3____bstring = null;
        String ___mf____4____bstring = null;
        String ___mf____5____bstring = null;

        int ___mf_state_ = 0;

        if (strand.resumeIndex > 0) {
            readPasswordFrame _frame = ((readPasswordFrame) strand.frames[--strand.resumeIndex]);
            String result = _frame._0;
            userId = _frame._1;
            userId$isolated = _frame._syn0;
            ___mf____0____bstring = _frame._2;
            ___mf____1____bstring = _frame._3;
            ___mf____2____bstring = _frame._4;
            ___mf____3____bstring = _frame._5;
            ___mf____4____bstring = _frame._6;
            ___mf____5____bstring = _frame._7;
            ___mf_state_ = _frame.state;
        }
        String result = null;
        switch (___mf_state_) {
            case 0:
                // The fixed prefix is joined with "." and userId to form the instance name.
                ___mf____0____bstring = "b7a.users";
                ___mf____1____bstring = ".";
                ___mf____2____bstring = ___mf____0____bstring.concat(___mf____1____bstring);
                ___mf____3____bstring = userId;
                ___mf____4____bstring = ___mf____2____bstring.concat(___mf____3____bstring);
                ___mf____5____bstring = "password";

            case 1:
                ___mf_state_ = 1;
                // If getConfigAuthValue yields, state 1 makes the resumed call repeat this lookup;
                // its own frame is then popped inside it.
                result = getConfigAuthValue(strand, ___mf____4____bstring, true, ___mf____5____bstring, true);
                if (strand.isYielded()) {
                    break;
                }

            case 2:
            case 3:
            case 6:
            case 7:
                // Both groups of states simply return result; only fall-through after the lookup
                // reaches here on a normal run.
                return result;
            case 4:
            case 5:
                return result;
        }

        // Reached when the strand yields: save the frame so the call can resume.
        readPasswordFrame _frame_ = new readPasswordFrame();
        _frame_._0 = result;
        // userId and the built key parts are saved so a resume can call getConfigAuthValue again
        // with the same arguments.
        _frame_._1 = userId;
        _frame_._syn0 = userId$isolated;
        _frame_._2 = ___mf____0____bstring;
        _frame_._3 = ___mf____1____bstring;
        _frame_._4 = ___mf____2____bstring;
        _frame_._5 = ___mf____3____bstring;
        _frame_._6 = ___mf____4____bstring;
        _frame_._7 = ___mf____5____bstring;
        _frame_.state = ___mf_state_;
        strand.frames[strand.resumeIndex++] = _frame_;

        return result;

    }

    /**
     * Joins instance and key with a dot and returns config.getAsString for that full key. For
     * instance "b7a.users.u1" and key "scopes", the lookup key is "b7a.users.u1.scopes".
     */
    public static String getConfigAuthValue(Strand strand, String instance,
                                            boolean instance$isolated, String key, boolean key$isolated) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String ___mf____0____bstring = null;
        String ___mf____1____bstring = null;
        String ___mf____2____bstring = null;
        String ___mf____3____bstring = null;
        String ___mf____4____bstring = null;
        String ___mf____5____bstring = null;

        int ___mf_state_ = 0;

        if (strand.resumeIndex > 0) {
            getConfigAuthValueFrame _frame = ((getConfigAuthValueFrame) strand.frames[--strand.resumeIndex]);
            String value = _frame._0;
            instance = _frame._1;
            instance$isolated = _frame._syn0;
            key = _frame._2;
            key$isolated = _frame._syn1;
            ___mf____0____bstring = _frame._3;
            ___mf____1____bstring = _frame._4;
            ___mf____2____bstring = _frame._5;
            ___mf____3____bstring = _frame._6;
            ___mf____4____bstring = _frame._7;
            ___mf____5____bstring = _frame._8;
            ___mf_state_ = _frame.state;
        }
        String value = null;
        switch (___mf_state_) {
            case 0:
                ___mf____0____bstring = instance;
                ___mf____1____bstring = ".";
                ___mf____2____bstring = ___mf____0____bstring.concat(___mf____1____bstring);
                ___mf____3____bstring = key;
                ___mf____4____bstring = ___mf____2____bstring.concat(___mf____3____bstring);
                ___mf____5____bstring = "";

            case 1:
                ___mf_state_ = 1;
                // config.getAsString gets the joined key and the empty-string second argument;
                // state 1 reruns this call after a yield.
                value = config.getAsString(strand, ___mf____4____bstring, true, ___mf____5____bstring, true);
                if (strand.isYielded()) {
                    break;
                }

            case 2:
            case 3:
            case 6:
            case 7:
                // value is returned unchanged; this method does no checking of the configured
                // string itself.
                return value;
            case 4:
            case 5:
                return value;
        }

        // Reached when the strand yields: save the frame so the call can resume.
        getConfigAuthValueFrame _frame_ = new getConfigAuthValueFrame();
        _frame_._0 = value;
        // instance and key are saved so a resume rebuilds nothing and reuses the joined key from
        // the frame.
        _frame_._1 = instance;
        _frame_._syn0 = instance$isolated;
        _frame_._2 = key;
        _frame_._syn1 = key$isolated;
        _frame_._3 = ___mf____0____bstring;
        _frame_._4 = ___mf____1____bstring;
        _frame_._5 = ___mf____2____bstring;
        _frame_._6 = ___mf____3____bstring;
        _frame_._7 = ___mf____4____bstring;
        _frame_._8 = ___mf____5____bstring;
        _frame_.state = ___mf_state_;
        strand.frames[strand.resumeIndex++] = _frame_;

        return value;

    }

    /**
     * Turns a comma-separated string into a string array: an empty input returns a new empty
     * array, and any other input is split on ",".
     */
    public static ArrayValue getArray(Strand strand, String groupString,
                                      boolean groupString$isolated) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // result is declared before the resume block, so unlike the other methods its saved value
        // is kept when a frame is restored.
        ArrayValue result = null;
        long ___mf____0____bint = 0;
        long ___mf____1____bint = 0;
        String ___mf____2____bstring = null;
        long ___mf____3____bint = 0;
        long ___mf____4____bint = 0;
        boolean ___mf____5____btype = false;
        ArrayValue ___mf____6____barray1 = null;
        String ___mf____7____bstring = null;
        String ___mf____8____bstring = null;

        int ___mf_state_ = 0;

        if (strand.resumeIndex > 0) {
            getArrayFrame _frame = ((getArrayFrame) strand.frames[--strand.resumeIndex]);
            ArrayValue array = _frame._0;
            groupString = _frame._1;
            groupString$isolated = _frame._syn0;
            result = _frame._2;
            ___mf____0____bint = _frame._4;
            ___mf____1____bint = _frame._5;
            ___mf____2____bstring = _frame._6;
            ___mf____3____bint = _frame._7;
            ___mf____4____bint = _frame._8;
            ___mf____5____btype = _frame._9;
            ___mf____7____bstring = _frame._11;
            ___mf____8____bstring = _frame._12;
            ___mf_state_ = _frame.state;
        }
        ArrayValue array = null;
        switch (___mf_state_) {
            case 0:
                ___mf____0____bint = -1;
                // In Java, (int) 4294967295L wraps to -1; -1 is also passed as the second
                // constructor argument.
                result = new ArrayValue(new BArrayType(BTypes.typeString, (int) 4294967295L), ___mf____0____bint);
                ___mf____2____bstring = groupString;

            case 1:
                ___mf_state_ = 1;
                // Length comes from strand.returnValue when resuming from an external call,
                // otherwise from string.length.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    ___mf____3____bint = ((long) TypeChecker.anyToInt(strand.returnValue));
                } else {
                    ___mf____3____bint = string.length(strand, ___mf____2____bstring, true);
                }
                if (strand.isYielded()) {
                    break;
                }

                ___mf____1____bint = ___mf____3____bint;
                ___mf____4____bint = 0;
                // The flag is true only when groupString has length 0.
                ___mf____5____btype = ___mf____1____bint == ___mf____4____bint;

            case 2:
            case 3:
                // For an empty string the new empty array built above is returned, and split is
                // never called; otherwise control falls through to the split step.
                if (___mf____5____btype) {
                    array = result;
                    return array;
                }

            case 6:
            case 7:
                // The separator is a single comma, so "a,b" is split on that one character.
                ___mf____7____bstring = groupString;
                ___mf____8____bstring = ",";

            case 8:
            case 9:
                // State 9 makes a resume repeat only the split, reading its result from
                // strand.returnValue if it was blocked on an external call.
                ___mf_state_ = 9;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    ___mf____6____barray1 = ((ArrayValue) strand.returnValue);
                } else {
                    ___mf____6____barray1 = old_builtin.split(strand, ___mf____7____bstring, true, ___mf____8____bstring,
                            true);
                }
                if (strand.isYielded()) {
                    break;
                }

                // On a normal run array is set here and falls through to the return below.
                array = ___mf____6____barray1;

            case 4:
            case 5:
            case 10:
            case 11:
            case 14:
            case 15:
                // Terminal states return array; after a yield at the length step, array is still
                // null.
                return array;
            case 12:
            case 13:
                return array;
        }

        // Reached when the strand yields: save the frame so the call can resume.
        getArrayFrame _frame_ = new getArrayFrame();
        _frame_._0 = array;
        _frame_._1 = groupString;
        _frame_._syn0 = groupString$isolated;
        // The empty result array is saved as well, so the empty-input path still has it after a
        // resume at the length step.
        _frame_._2 = result;
        _frame_._4 = ___mf____0____bint;
        _frame_._5 = ___mf____1____bint;
        _frame_._6 = ___mf____2____bstring;
        _frame_._7 = ___mf____3____bint;
        _frame_._8 = ___mf____4____bint;
        _frame_._9 = ___mf____5____btype;
        _frame_._11 = ___mf____7____bstring;
        _frame_._12 = ___mf____8____bstring;
        _frame_.state = ___mf_state_;
        strand.frames[strand.resumeIndex++] = _frame_;

        return array;

    }

    /**
     * Fills in the Principal from the current invocation context: userId and username both become
     * the given username, and scopes come from getScopes(username, tableName). Nothing is changed
     * when the stored principal is not a Principal.
     */
    public static void setPrincipal(Strand strand, String username,
                                    boolean username$isolated, String tableName, boolean tableName$isolated) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object ___mf____0____bany = null;
        MapValue ___mf____1____bmap = null;
        String ___mf____2____bstring = null;
        boolean ___mf____3____btype = false;
        Object ___mf____4____bany1 = null;
        String ___mf____5____bstring = null;
        MapValue ___mf____6____bmap1 = null;
        Object ___mf____7____bany1 = null;
        String ___mf____8____bstring = null;
        String ___mf____9____bstring = null;
        MapValue ___mf____10____bmap1 = null;
        Object ___mf____11____bany1 = null;
        String ___mf____12____bstring = null;
        String ___mf____13____bstring = null;
        String ___mf____14____bstring = null;
        ArrayValue ___mf____15____barray1 = null;
        MapValue ___mf____16____bmap = null;
        Object ___mf____17____bany = null;
        String ___mf____18____bstring = null;

        int ___mf_state_ = 0;

        if (strand.resumeIndex > 0) {
            setPrincipalFrame _frame = ((setPrincipalFrame) strand.frames[--strand.resumeIndex]);
            Object _result = _frame._0;
            username = _frame._1;
            username$isolated = _frame._syn0;
            tableName = _frame._2;
            tableName$isolated = _frame._syn1;
            ___mf____0____bany = _frame._3;
            ___mf____1____bmap = _frame._5;
            ___mf____2____bstring = _frame._6;
            ___mf____3____btype = _frame._7;
            ___mf____4____bany1 = _frame._8;
            ___mf____5____bstring = _frame._9;
            ___mf____6____bmap1 = _frame._10;
            ___mf____7____bany1 = _frame._11;
            ___mf____8____bstring = _frame._12;
            ___mf____9____bstring = _frame._13;
            ___mf____10____bmap1 = _frame._14;
            ___mf____11____bany1 = _frame._15;
            ___mf____12____bstring = _frame._16;
            ___mf____13____bstring = _frame._17;
            ___mf____14____bstring = _frame._18;
            ___mf____15____barray1 = _frame._19;
            ___mf____16____bmap = _frame._20;
            ___mf____17____bany = _frame._21;
            ___mf____18____bstring = _frame._22;
            ___mf_state_ = _frame.state;
        }
        Object _result = null;
        switch (___mf_state_) {
            case 0:
            case 1:
                ___mf_state_ = 1;
                // The invocation context map is taken from strand.returnValue when resuming from
                // an external call, otherwise fetched directly.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    ___mf____1____bmap = ((MapValue) strand.returnValue);
                } else {
                    ___mf____1____bmap = invocation_context.getInvocationContext(strand);
                }
                if (strand.isYielded()) {
                    break;
                }

                ___mf____2____bstring = "principal";
                // The "principal" entry is read from the context map and kept as an untyped value
                // for the type check.
                ___mf____0____bany = (((MapValue) ___mf____1____bmap).get(___mf____2____bstring));
                ___mf____4____bany1 = ___mf____0____bany;
                // The check is against the runtime Principal type; the cast to MapValue below
                // relies on it passing.
                ___mf____3____btype = TypeChecker.checkIsType(___mf____4____bany1, ballerina.runtime.___init.$type$Principal);

            case 2:
            case 3:
                // When the principal is absent or of another type, the method returns without
                // writing anything and without calling getScopes.
                if (!___mf____3____btype) {
                    return;
                }
                // userId and username are both set to the same username value through
                // MapUtils.handleMapStore.
                ___mf____6____bmap1 = (MapValue) ___mf____0____bany;
                ___mf____7____bany1 = ((Object) username);
                ___mf____5____bstring = "userId";
                MapUtils.handleMapStore(___mf____6____bmap1, ___mf____5____bstring, ___mf____7____bany1);
                ___mf____10____bmap1 = (MapValue) ___mf____0____bany;
                ___mf____11____bany1 = ((Object) username);
                ___mf____9____bstring = "username";
                MapUtils.handleMapStore(___mf____10____bmap1, ___mf____9____bstring, ___mf____11____bany1);
                ___mf____13____bstring = username;
                ___mf____14____bstring = tableName;

            case 4:
            case 5:
                ___mf_state_ = 5;
                // getScopes may yield; state 5 makes a resume skip the two stores above and redo
                // only the scope lookup.
                ___mf____15____barray1 = getScopes(strand, ___mf____13____bstring, true, ___mf____14____bstring, true);
                if (strand.isYielded()) {
                    break;
                }

                // The scope array is written under "scopes" on the same principal map only after
                // getScopes completes.
                MapUtils.handleMapStore(((MapValue) ___mf____0____bany), "scopes", ___mf____15____barray1);

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                // All remaining states end the call with no value; the normal path reaches here
                // after the scopes store.
                return;
        }

        // Reached when the strand yields: save the frame so the call can resume.
        setPrincipalFrame _frame_ = new setPrincipalFrame();
        // The principal reference and every temporary are saved so a resume at the getScopes step
        // can still store into the same map.
        _frame_._0 = _result;
        _frame_._1 = username;
        _frame_._syn0 = username$isolated;
        _frame_._2 = tableName;
        _frame_._syn1 = tableName$isolated;
        _frame_._3 = ___mf____0____bany;
        _frame_._5 = ___mf____1____bmap;
        _frame_._6 = ___mf____2____bstring;
        _frame_._7 = ___mf____3____btype;
        _frame_._8 = ___mf____4____bany1;
        _frame_._9 = ___mf____5____bstring;
        _frame_._10 = ___mf____6____bmap1;
        _frame_._11 = ___mf____7____bany1;
        _frame_._12 = ___mf____8____bstring;
        _frame_._13 = ___mf____9____bstring;
        _frame_._14 = ___mf____10____bmap1;
        _frame_._15 = ___mf____11____bany1;
        _frame_._16 = ___mf____12____bstring;
        _frame_._17 = ___mf____13____bstring;
        _frame_._18 = ___mf____14____bstring;
        _frame_._19 = ___mf____15____barray1;
        _frame_._20 = ___mf____16____bmap;
        _frame_._21 = ___mf____17____bany;
        _frame_._22 = ___mf____18____bstring;
        _frame_.state = ___mf_state_;
        // The method is void, so after pushing its frame it returns with nothing; the caller sees
        // the yield through strand.isYielded.
        strand.frames[strand.resumeIndex++] = _frame_;

    }
}
