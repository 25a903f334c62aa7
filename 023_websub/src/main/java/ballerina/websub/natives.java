/*
 * Static entry points that receive each argument with a $isSet flag, drop the flags and hand the
 * values to the nativeimpl classes. Each returns their result unchanged, and none keeps state of
 * its own.
 */
package ballerina.websub;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.websub.nativeimpl.ConstructByteArray;
import org.belmezo.net.websub.nativeimpl.RegisterTopicAtHub;
import org.belmezo.net.websub.nativeimpl.StopHubService;
import org.belmezo.net.websub.nativeimpl.UnregisterTopicAtHub;
import org.belmezo.net.websub.nativeimpl.ValidateAndPublishToInternalHub;

/** The module's native functions, forwarding to their implementations. */
public class natives {

    // The hub URL is passed but the registered native takes no arguments: only one hub runs.
    public static boolean stopHubService(Strand strand, String hubUrl, boolean $isSet$hubUrl) {
        return StopHubService.stopHubService(strand);
    }

    public static ArrayValue constructByteArray(Strand strand, ObjectValue byteChannel, boolean $isSet$byteChannel) {
        // Reads the channel to its end and closes it; the result is a byte array of everything
        // read.
        return ConstructByteArray.constructByteArray(strand, byteChannel);
    }

    public static Object validateAndPublishToInternalHub(Strand strand, String hubUrl, boolean $isSet$hubUrl,
                                                         String topic, boolean $isSet$topic,
                                                         MapValue content, boolean $isSet$content) {
        return ValidateAndPublishToInternalHub.validateAndPublishToInternalHub(strand, hubUrl, topic, content);
    }

    public static Object registerTopicAtHub(Strand strand, String topic, boolean $isSet$topic,
                                            boolean loadingOnStartUp, boolean $isSet$loadingOnStartUp) {
        // loadingOnStartUp travels as given; the hub's own HTTP handler passes false when a
        // register post arrives.
        return RegisterTopicAtHub.registerTopicAtHub(strand, topic, loadingOnStartUp);
    }

    public static Object unregisterTopicAtHub(Strand strand, String topic, boolean $isSet$topic) {
        // The same unregister path that Hub.handle uses for an unregister form post, here with a
        // strand.
        return UnregisterTopicAtHub.unregisterTopicAtHub(strand, topic);
    }
}
