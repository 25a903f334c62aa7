package ballerina.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Inbound basic auth provider. A Basic credential is checked against the users of the settings
 * file, and a match fills the principal of the invocation context.
 */
public class InboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue {
/**
 * The BasicAuthConfig record written by __init; its tableName names where scopes are read.
 */
org.belmezo.jvm.values.MapValue basicAuthConfig;
public final BLock $lockbasicAuthConfig = new BLock();
/**
 * Returns true when the Base64 "username:password" credential matches the user's stored password,
 * false when it does not, and an auth:Error when the credential can't be read. A stored
 * "@sha256:{hex}", "@sha384:{hex}" or "@sha512:{hex}" is compared with that digest of the
 * password, any other value as plain text. If a callee yields, the locals are parked and null is
 * returned until the strand is run again.
 */
public java.lang.Object authenticate(org.belmezo.jvm.scheduling.Strand strand, java.lang.String credential, boolean credentialIsSet) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.String username = null;
java.lang.String password = null;
boolean matched = false;
java.lang.String storedPassword = null;
java.lang.String hash = null;
java.lang.String errorMessage = null;
java.lang.String tableName = null;
java.lang.String algorithm = null;
int state = 0;
java.lang.Object res = null;
if (strand.resumeIndex > 0) {
InboundBasicAuthProvider_authenticateFrame $frame = (InboundBasicAuthProvider_authenticateFrame) strand.frames[--strand.resumeIndex];
res = $frame._1;
credential = $frame._2;
credentialIsSet = $frame._syn0;
username = $frame._3;
password = $frame._4;
matched = $frame._5;
storedPassword = $frame._8;
hash = $frame._9;
errorMessage = $frame._13;
tableName = $frame._36;
algorithm = $frame._37;
state = $frame.state;
}
boolean suspended = false;

infinite:
while (true) {
switch (state) {
case 0:
java.lang.String decoded;
try {
decoded = new java.lang.String(Base64.getDecoder().decode(credential), StandardCharsets.UTF_8);
} catch (IllegalArgumentException e) {
errorMessage = "Failed to decode the basic auth credential: " + e.getMessage();
state = 10;
break;
}
int colon = decoded.indexOf(':');
if (colon < 0) {
errorMessage = "Incorrect basic auth credential format; expected username:password";
state = 10;
break;
}
username = decoded.substring(0, colon);
password = decoded.substring(colon + 1);
state = 1;
case 1:
// state is set before each call, so a resumed strand re-enters the call that yielded.
state = 1;
storedPassword = inbound_basic_auth_provider.readPassword(strand, username, true);
if (strand.isYielded()) {
suspended = true;
break infinite;
}
for (java.lang.String bits : new java.lang.String[] {"256", "384", "512"}) {
if (storedPassword.startsWith("@sha" + bits + ":{") && storedPassword.endsWith("}")) {
algorithm = "SHA-" + bits;
}
}
// An unknown user reads back as "", and no password matches it.
matched = algorithm == null && !storedPassword.isEmpty() && storedPassword.equals(password);
state = algorithm == null ? 3 : 2;
break;
case 2:
state = 2;
hash = inbound_basic_auth_provider.extractHash(strand, storedPassword, true);
if (strand.isYielded()) {
suspended = true;
break infinite;
}
try {
matched = HexFormat.of().formatHex(MessageDigest.getInstance(algorithm)
.digest(password.getBytes(StandardCharsets.UTF_8))).equalsIgnoreCase(hash);
} catch (NoSuchAlgorithmException e) {
throw new IllegalStateException(e);
}
state = 3;
case 3:
if (!matched) {
res = false;
break infinite;
}
tableName = (java.lang.String) this.basicAuthConfig.get("tableName");
state = 4;
case 4:
state = 4;
inbound_basic_auth_provider.setPrincipal(strand, username, true, tableName, true);
if (strand.isYielded()) {
suspended = true;
break infinite;
}
res = true;
break infinite;
case 10:
state = 10;
res = utils.prepareError(strand, errorMessage, true, null, false);
if (strand.isYielded()) {
suspended = true;
break infinite;
}
break infinite;
// A state outside the known cases parks the frame instead of running anything.
default:
suspended = true;
break infinite;
}
}
if (suspended) {
InboundBasicAuthProvider_authenticateFrame $frame = new InboundBasicAuthProvider_authenticateFrame();
$frame._1 = res;
$frame._2 = credential;
$frame._syn0 = credentialIsSet;
$frame._3 = username;
$frame._4 = password;
$frame._5 = matched;
$frame._8 = storedPassword;
$frame._9 = hash;
$frame._13 = errorMessage;
$frame._36 = tableName;
$frame._37 = algorithm;
$frame.state = state;
strand.frames[strand.resumeIndex++] = $frame;
}
return res;
}
/**
 * Stores the given BasicAuthConfig, or one with tableName "b7a.users" when none is given.
 */
public void __init(org.belmezo.jvm.scheduling.Strand strand, java.lang.Object basicAuthConfig, boolean basicAuthConfigIsSet) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object config = null;
org.belmezo.jvm.values.MapValue defaults = null;
org.belmezo.jvm.values.ObjectValue self = null;
java.lang.String fieldName = null;
int state = 0;
if (strand.resumeIndex > 0) {
InboundBasicAuthProvider___initFrame $frame = (InboundBasicAuthProvider___initFrame) strand.frames[--strand.resumeIndex];
basicAuthConfig = $frame._1;
basicAuthConfigIsSet = $frame._syn0;
config = $frame._2;
defaults = $frame._7;
self = $frame._9;
fieldName = $frame._10;
state = $frame.state;
}
// basicAuthConfig defaults to nil when not passed
if (basicAuthConfigIsSet == false) {
basicAuthConfig = null;
}

infinite:
while (true) {
switch (state) {
case 0:
config = basicAuthConfig;
if (config == null) {
defaults = new BasicAuthConfig(___init.$type$BasicAuthConfig);
MapUtils.handleMapStore(defaults, "tableName", "b7a.users");
config = defaults;
}
self = this;
fieldName = "basicAuthConfig";
self.set(fieldName, config);
state = 1;
case 1:
break infinite;
default:
{
InboundBasicAuthProvider___initFrame $frame = new InboundBasicAuthProvider___initFrame();
$frame._1 = basicAuthConfig;
$frame._syn0 = basicAuthConfigIsSet;
$frame._2 = config;
$frame._7 = defaults;
$frame._9 = self;
$frame._10 = fieldName;
$frame.state = state;
strand.frames[strand.resumeIndex++] = $frame;
return;
}
}
}
return;
}
/**
 * Does not run __init; basicAuthConfig stays null until __init or set runs.
 */
public InboundBasicAuthProvider(org.belmezo.jvm.types.BObjectType type) {
super(type);
}
@Override
public java.lang.Object call(org.belmezo.jvm.scheduling.Strand strand, java.lang.String fieldName, java.lang.Object[] args) {
switch (fieldName) {
case "__init":
__init(strand, ((java.lang.Object) args[0]), ((java.lang.Boolean) args[1]));
return null;
case "authenticate":
return authenticate(strand, ((java.lang.String) args[0]), ((java.lang.Boolean) args[1]));
}
throw new BLangRuntimeException("No such field or method: " + fieldName);

}
@Override
public java.lang.Object get(java.lang.String name) {
switch (name) {
case "basicAuthConfig":
return this.basicAuthConfig;
}
throw new BLangRuntimeException("No such field or method: " + name);

}
@Override
public void set(java.lang.String name, java.lang.Object val) {
this.checkFieldUpdate(name, val);
switch (name) {
case "basicAuthConfig":
this.basicAuthConfig = ((org.belmezo.jvm.values.MapValue) val);
return;
}
throw new BLangRuntimeException("No such field or method: " + name);

}
}
