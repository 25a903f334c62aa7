/*
 * Runs the crypto module's main so its value creator is registered, then checks that KeyStore and
 * TrustStore records built by name start with an empty path and password.
 */
package ballerina.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class CryptoTest {

    @Test
    void storesByNameWithDefaults() {
        ___init.main(new String[0]);
        ValueCreator creator = ValueCreator.getValueCreator("ballerina/crypto");
        assertEquals(Map.of("path", "", "password", ""), creator.createRecordValue("KeyStore"));
        assertEquals(Map.of("path", "", "password", ""), creator.createRecordValue("TrustStore"));
    }
}
