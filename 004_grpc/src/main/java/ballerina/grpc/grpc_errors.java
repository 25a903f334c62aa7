/*
 * Builds an error value from a type name, a message and a cause, as a step that a strand can pause
 * and resume. The message and cause go into a details map, which is cloned, frozen and wrapped in
 * an ErrorValue whose reason is the type name. The result is then cast-checked against a union of
 * error types. If the clone or freeze call yields, the method saves its locals in a
 * prepareErrorFrame and returns. On the next call it pops that frame and the state switch jumps
 * back to the call that yielded.
 */
package ballerina.grpc;

import ballerina.lang_annotations._anonType_builtin_0;
import ballerina.utils.built_in_methods;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class grpc_errors {
 public static Object prepareError(Strand strand, Object errorType ,boolean isTypeSet ,String message ,boolean isMessageSet ,ErrorValue cause ,boolean isCauseSet) {
        // The channel details are reset on each entry, and a cancelled strand throws before any
        // work or frame restore is done.
        strand.updateChannelDetails(new ChannelDetails[0]);if (strand.cancel){
        throw BallerinaErrors.createCancelledFutureError();}
        
         // declaring variables
          ErrorValue prevError = null; String reason = null; String typeName = null; Object typeObj = null; Object clonedDetailsObj = null; MapValue clonedDetails = null; Object detailsObj = null; MapValue detailsMap = null; String messageKey = null; Object messageObj = null; String messageText = null; String causeKey = null; Object causeObj = null; ErrorValue causeError = null; Object clonedValue = null; Object frozenValue = null; ErrorValue spare = null; int state = 0; Object result = null;
         // restore state
         if (strand.resumeIndex > 0) {
         // resumeIndex counts saved frames, so the pre-decrement pops the frame pushed at the end
         // of this method on its last yield.
         prepareErrorFrame frame = (prepareErrorFrame) strand.frames[--strand.resumeIndex];
         result = frame._0; errorType = frame._1; isTypeSet = frame._syn0; message = frame._2; isMessageSet = frame._syn1; cause = frame._3; isCauseSet = frame._syn2; prevError = frame._4; reason = frame._6; typeName = frame._7; typeObj = frame._8; clonedDetailsObj = frame._9; clonedDetails = frame._10; detailsObj = frame._11; detailsMap = frame._12; messageKey = frame._13; messageObj = frame._14; messageText = frame._15; causeKey = frame._16; causeObj = frame._17; causeError = frame._18; clonedValue = frame._19; frozenValue = frame._20; spare = frame._22; state = frame.state;
         }
         
         
         // State 0 starts fresh, 1 re-enters the clone call and 5 re-enters the freeze call; the
         // cases fall through, so a fresh run passes every step in order.
         switch (state) {
         case 0:
          typeObj = (((Object)(errorType)));
          // errorType must hold a string at run time, since it is cast-checked to one and then
          // used as the error reason.
          state=0;typeName = ((String) TypeChecker.checkCast(typeObj, BTypes.typeString))  ;
          reason = typeName;
          detailsMap = new  _anonType_builtin_0( ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
          messageKey = "message";
          messageText = message;
          messageObj = messageText;
          MapUtils.handleMapStore(detailsMap, messageKey, messageObj);
          causeKey = "cause";
          causeError = cause;
          causeObj = causeError;
          MapUtils.handleMapStore(detailsMap, causeKey, causeObj);
          detailsObj = detailsMap;
          
         case 1:
       // After a blocked extern call, the strand's returnValue already holds clone's result, so
       // the flag is cleared and clone is not called again; if clone yields, break leaves the
       // switch with state 1.
       state=1;if( strand.isBlockedOnExtern()){
         strand.blockedOnExtern = false;
         clonedValue = strand.returnValue;
         }else{
      // invoking function clone 
          clonedValue = built_in_methods.clone( strand, detailsObj, true);
         };if (strand.isYielded()) {break ; } 
          // The clone of the details map is expected to be a map again, which this cast relies on.
          clonedDetails = ((MapValue)(clonedValue))  ;
          clonedDetailsObj = clonedDetails;
          
         case 4:
          
         
         case 5:
       // This follows the same resume pattern as the clone step, with state 5, so a yield inside
       // freeze resumes here and not at clone.
       state=5;if( strand.isBlockedOnExtern()){
         strand.blockedOnExtern = false;
         frozenValue = strand.returnValue;
         }else{
      // invoking function freeze 
          frozenValue = built_in_methods.freeze( strand, clonedDetailsObj, true);
         };if (strand.isYielded()) {break ; } 
         // The reason is the type name and the detail is the frozen copy, so later changes to
         // detailsMap cannot reach the error.
         result   = ((Object)(TypeChecker.checkCast((Object)new ErrorValue(BTypes.typeError,reason,frozenValue),new BUnionType(new BType[]{
           ___init.$type$CancelledError,
           ___init.$type$UnKnownError,
           ___init.$type$InvalidArgumentError,
           ___init.$type$DeadlineExceededError,
           ___init.$type$NotFoundError,
           ___init.$type$AleadyExistsError,
           ___init.$type$PermissionDeniedError,
           ___init.$type$UnauthenticatedError,
           ___init.$type$ResourceExhaustedError,
           ___init.$type$FailedPreconditionError,
           ___init.$type$AbortedError,
           ___init.$type$OutOfRangeError,
           ___init.$type$UnimplementedError,
           ___init.$type$InternalError,
           ___init.$type$UnavailableError,
           ___init.$type$DataLossError
           }))));
          
         
         case 2:
          
         
         // A run that finishes freeze falls through to this return and saves no frame.
         case 3:
          return result;
          
         
         case 6:
          
         
         case 7:
          
         
         case 8:
          
         
         case 9:
          return result;
         
         default:
          break;
         }
         
         // save state so the strand can resume here
         prepareErrorFrame frame = new prepareErrorFrame();
         // Every local and the current state are copied, so a resumed call rebuilds the exact
         // context the switch needs.
         frame._0 = result; frame._1 = errorType; frame._syn0 = isTypeSet; frame._2 = message; frame._syn1 = isMessageSet; frame._3 = cause; frame._syn2 = isCauseSet; frame._4 = prevError; frame._6 = reason; frame._7 = typeName; frame._8 = typeObj; frame._9 = clonedDetailsObj; frame._10 = clonedDetails; frame._11 = detailsObj; frame._12 = detailsMap; frame._13 = messageKey; frame._14 = messageObj; frame._15 = messageText; frame._16 = causeKey; frame._17 = causeObj; frame._18 = causeError; frame._19 = clonedValue; frame._20 = frozenValue; frame._22 = spare; frame.state = state;
         // The post-increment push mirrors the pre-decrement pop on entry.
         strand.frames[strand.resumeIndex++] = frame;
          
        // On this yield path, result still holds the value it had before the step that yielded,
        // not the finished error.
        return result;
    }
}
