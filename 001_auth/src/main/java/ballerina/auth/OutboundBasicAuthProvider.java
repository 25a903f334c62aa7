/*
 * Produces an outbound basic-auth token. It uses the credential map in the object's credential
 * field when that field is not nil, otherwise the authToken of an AuthenticationContext value in
 * the strand's invocation context, and otherwise returns an error from prepareError. __init writes
 * the credential through set, and generateToken reads it through get. Each method runs a switch
 * over a state number. When a callee yields, the method copies its locals and state into a frame
 * on strand.frames, and a later call with resumeIndex above zero pops it and continues at the
 * saved case.
 */
package ballerina.auth;

import ballerina.runtime.invocation_context;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Outbound basic auth provider. The token is built from the configured credential,
 * or taken from the authentication context of the invocation context.
 */
public class OutboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue {
/**
 * Backing store for the credential field, read and written by name through get and set. A nil
 * value sends generateToken to the invocation-context path.
 */
Object credential;
public final BLock $lockcredential = new BLock();
/**
 * The result depends on the path taken. With a credential set, it is the getAuthTokenForBasicAuth
 * result. Otherwise it is the context's authToken checked against string|Error, or else a
 * prepareError value. It is null when a callee yielded and a frame was parked.
 */
public java.lang.Object generateToken(org.belmezo.jvm.scheduling.Strand strand) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object configuredCredential = null;
java.lang.Object credentialField = null;
org.belmezo.jvm.values.ObjectValue self = null;
java.lang.String fieldName = null;
boolean credentialIsNil = false;
java.lang.Object nilCheckValue = null;
java.lang.Object authContext = null;
java.lang.Object authContextField = null;
org.belmezo.jvm.values.MapValue invocationContext = null;
java.lang.String authContextKey = null;
boolean isAuthContext = false;
java.lang.Object authContextCheckValue = null;
java.lang.Object spareObject = null;
java.lang.String spareString = null;
org.belmezo.jvm.values.MapValue spareMap = null;
java.lang.Object spareObject2 = null;
java.lang.String spareString2 = null;
java.lang.String errorMessage = null;
org.belmezo.jvm.values.ErrorValue error = null;
org.belmezo.jvm.values.MapValue credentialConfig = null;
java.lang.Object credentialToCast = null;
java.lang.Object token = null;
int state = 0;
// Resuming pops the frame pushed by the suspended path at the end of this method, restoring the 22
// locals it saved plus the state.
if (strand.resumeIndex > 0) {
OutboundBasicAuthProvider_generateTokenFrame $frame = (OutboundBasicAuthProvider_generateTokenFrame) strand.frames[--strand.resumeIndex];
configuredCredential = $frame._2;
credentialField = $frame._3;
self = $frame._4;
fieldName = $frame._5;
credentialIsNil = $frame._6;
nilCheckValue = $frame._7;
authContext = $frame._8;
authContextField = $frame._9;
invocationContext = $frame._10;
authContextKey = $frame._11;
isAuthContext = $frame._12;
authContextCheckValue = $frame._13;
spareObject = $frame._14;
spareString = $frame._15;
spareMap = $frame._16;
spareObject2 = $frame._17;
spareString2 = $frame._18;
errorMessage = $frame._19;
error = $frame._20;
credentialConfig = $frame._21;
credentialToCast = $frame._22;
token = $frame._23;
state = $frame.state;
}
// res and suspended are not saved in the frame, so each entry starts with no result and not
// suspended.
java.lang.Object res = null;
boolean suspended = false;

infinite:
while (true) {
switch (state) {
case 0:
self = this;
fieldName = "credential";
credentialField = self.get(fieldName);
configuredCredential = credentialField;
nilCheckValue = configuredCredential;
// checkIsType against the null type decides the branch: a nil credential goes to state 3, and
// anything else is used as a credential map.
credentialIsNil = TypeChecker.checkIsType(nilCheckValue, BTypes.typeNull);
state = 1;
case 1:
if (credentialIsNil) {
state = 3;
break;
}
credentialToCast = configuredCredential;
// This Java cast assumes a non-nil credential is a MapValue; any other object type throws
// ClassCastException here.
credentialConfig = (org.belmezo.jvm.values.MapValue) credentialToCast;
state = 18;
case 18:
case 19:
state = 19;
// State is set to 19 before the call, so if the callee yields, the parked frame re-enters case 19
// and issues this call again. The trailing argument is passed as true.
token = outbound_basic_auth_provider.getAuthTokenForBasicAuth(strand, credentialConfig, true);
if (strand.isYielded()) {
suspended = true;
break infinite;
}
res = token;
break infinite;
case 2:
case 3:
state = 3;
// on resume the result of the blocked extern call is on the strand
if (strand.isBlockedOnExtern()) {
strand.blockedOnExtern = false;
invocationContext = (org.belmezo.jvm.values.MapValue) strand.returnValue;
} else {
invocationContext = invocation_context.getInvocationContext(strand);
}
// A yield here parks with state 3, so the resumed call re-enters case 3 and checks blockedOnExtern
// again to pick up the returned context.
if (strand.isYielded()) {
suspended = true;
break infinite;
}
authContextKey = "authenticationContext";
authContextField = invocationContext.get(authContextKey);
authContext = authContextField;
authContextCheckValue = authContext;
// Only a value of the AuthenticationContext type counts. Any other value in the
// authenticationContext entry leads to the error branch at state 10.
isAuthContext = TypeChecker.checkIsType(authContextCheckValue, ballerina.runtime.___init.$type$AuthenticationContext);
state = 4;
case 4:
case 5:
if (isAuthContext) {
// Example: with credential nil and an authenticationContext whose authToken is a string, this path
// returns that string after the union check and never reaches prepareError.
java.lang.String authToken = (java.lang.String) ((org.belmezo.jvm.values.MapValue) authContext).get("authToken");
// result type is string|Error
BType[] types = new BType[2];
types[0] = BTypes.typeString;
types[1] = ___init.$type$Error;
res = TypeChecker.checkCast(authToken, new BUnionType(types));
break infinite;
}
// The literal keeps its embedded newline and leading spaces, so both appear in the error text.
errorMessage = "Failed to generate basic auth token since credential config is not defined\n                and auth token is not defined in the authentication context at invocation context.";
state = 10;
case 10:
case 11:
state = 11;
// A yield here parks at state 11, so the resumed call runs prepareError again with the same saved
// errorMessage.
error = utils.prepareError(strand, errorMessage, true, null, false);
if (strand.isYielded()) {
suspended = true;
break infinite;
}
res = error;
break infinite;
// These states leave the loop with res still null and without parking a frame.
case 6:
case 7:
case 8:
case 9:
case 12:
case 13:
case 14:
case 15:
case 16:
case 17:
case 20:
case 21:
case 22:
case 23:
case 24:
case 25:
case 26:
case 27:
break infinite;
// Any state not listed counts as a suspension and parks the current locals unchanged.
default:
suspended = true;
break infinite;
}
}
if (suspended) {
// park the frame on the strand so the call can be resumed
OutboundBasicAuthProvider_generateTokenFrame $frame = new OutboundBasicAuthProvider_generateTokenFrame();
$frame._2 = configuredCredential;
$frame._3 = credentialField;
$frame._4 = self;
$frame._5 = fieldName;
$frame._6 = credentialIsNil;
$frame._7 = nilCheckValue;
$frame._8 = authContext;
$frame._9 = authContextField;
$frame._10 = invocationContext;
$frame._11 = authContextKey;
$frame._12 = isAuthContext;
$frame._13 = authContextCheckValue;
$frame._14 = spareObject;
$frame._15 = spareString;
$frame._16 = spareMap;
$frame._17 = spareObject2;
$frame._18 = spareString2;
$frame._19 = errorMessage;
$frame._20 = error;
$frame._21 = credentialConfig;
$frame._22 = credentialToCast;
$frame._23 = token;
$frame.state = state;
// Storing at resumeIndex and then incrementing pairs with the pre-decrement pop at entry, so
// frames parked by nested calls come back last-in, first-out.
strand.frames[strand.resumeIndex++] = $frame;
}
return res;
}
/**
 * From any state 0 to 5, the switch falls through to case 5 and returns null. data and dataIsSet
 * are only copied into a frame on the default path.
 */
public java.lang.Object inspect(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue data, boolean dataIsSet) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object saved = null;
int state = 0;
if (strand.resumeIndex > 0) {
OutboundBasicAuthProvider_inspectFrame $frame = (OutboundBasicAuthProvider_inspectFrame) strand.frames[--strand.resumeIndex];
data = $frame._2;
dataIsSet = $frame._syn0;
saved = $frame._3;
state = $frame.state;
}
java.lang.Object res = null;

infinite:
while (true) {
switch (state) {
case 0:
res = null;
state = 1;
case 1:
case 2:
state = 2;
case 3:
state = 3;
case 4:
state = 4;
case 5:
break infinite;
default:
{
OutboundBasicAuthProvider_inspectFrame $frame = new OutboundBasicAuthProvider_inspectFrame();
$frame._2 = data;
$frame._syn0 = dataIsSet;
$frame._3 = saved;
$frame.state = state;
strand.frames[strand.resumeIndex++] = $frame;
return res;
}
}
}
return res;
}
/**
 * Stores the credential argument into the credential field via set, which runs checkFieldUpdate
 * before the assignment.
 */
public void __init(org.belmezo.jvm.scheduling.Strand strand, java.lang.Object credential, boolean credentialIsSet) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object defaultValue = null;
java.lang.Object nilValue = null;
java.lang.Object spare = null;
org.belmezo.jvm.values.ObjectValue self = null;
java.lang.String fieldName = null;
java.lang.Object fieldValue = null;
int state = 0;
if (strand.resumeIndex > 0) {
OutboundBasicAuthProvider___initFrame $frame = (OutboundBasicAuthProvider___initFrame) strand.frames[--strand.resumeIndex];
credential = $frame._2;
credentialIsSet = $frame._syn0;
defaultValue = $frame._3;
nilValue = $frame._4;
spare = $frame._5;
self = $frame._6;
fieldName = $frame._7;
fieldValue = $frame._8;
state = $frame.state;
}
// credential defaults to nil when not passed
if (credentialIsSet == false) {
defaultValue = null;
nilValue = null;
credential = null;
}

infinite:
while (true) {
switch (state) {
case 0:
self = this;
fieldName = "credential";
fieldValue = credential;
self.set(fieldName, fieldValue);
state = 1;
case 1:
case 2:
state = 2;
case 3:
state = 3;
case 4:
state = 4;
case 5:
break infinite;
default:
{
OutboundBasicAuthProvider___initFrame $frame = new OutboundBasicAuthProvider___initFrame();
$frame._2 = credential;
$frame._syn0 = credentialIsSet;
$frame._3 = defaultValue;
$frame._4 = nilValue;
$frame._5 = spare;
$frame._6 = self;
$frame._7 = fieldName;
$frame._8 = fieldValue;
$frame.state = state;
strand.frames[strand.resumeIndex++] = $frame;
return;
}
}
}
return;
}
/**
 * The constructor does not run __init, so credential stays null until __init or set assigns it.
 */
public OutboundBasicAuthProvider(org.belmezo.jvm.types.BObjectType type) {
super(type);
}
@Override
public java.lang.Object call(org.belmezo.jvm.scheduling.Strand strand, java.lang.String fieldName, java.lang.Object[] args) {
switch (fieldName) {
case "__init":
// args[1] is unboxed from Boolean, so a null there throws NullPointerException. A name matching no
// case reaches the BLangRuntimeException below.
__init(strand, ((java.lang.Object) args[0]), ((java.lang.Boolean) args[1]));
return null;
case "generateToken":
return generateToken(strand);
case "inspect":
return inspect(strand, ((org.belmezo.jvm.values.MapValue) args[0]), ((java.lang.Boolean) args[1]));
}
throw new BLangRuntimeException("No such field or method: " + fieldName);

}
@Override
public java.lang.Object get(java.lang.String name) {
// Only "credential" is readable this way; any other name throws, including method names such as
// generateToken.
switch (name) {
case "credential":
return this.credential;
}
throw new BLangRuntimeException("No such field or method: " + name);

}
@Override
public void set(java.lang.String name, java.lang.Object val) {
// checkFieldUpdate runs before the name switch, so even a name that then throws has passed through
// it first.
this.checkFieldUpdate(name, val);
switch (name) {
case "credential":
this.credential = ((java.lang.Object) val);
return;
}
throw new BLangRuntimeException("No such field or method: " + name);

}
}
