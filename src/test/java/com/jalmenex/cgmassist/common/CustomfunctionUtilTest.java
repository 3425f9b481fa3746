/*
 * CustomfunctionUtil registers the methods marked @Customfunction on a handler object and
 * dispatches calls to them by name. A method taking a MultiHashMap and a call id gets the raw
 * parameters. A method taking a bean gets a new bean filled from the parameters, with strings
 * converted to the target types. A method also marked @SerialProcessing is reported to a callback
 * when it is registered.
 */
package com.jalmenex.cgmassist.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CustomfunctionUtilTest {

    /**
     * The key "kunde" reaches setKunde, and "3" is converted for the int setter. The public list
     * field collects every value of a repeated key, with its element type given by genericClass.
     */
    public static class Order {
        private String customer;
        private int amount;
        @CustomparamValue(genericClass = String.class)
        public List<String> items;
        public void setKunde(String customer) { this.customer = customer; }
        public void setAmount(int amount) { this.amount = amount; }
    }

    public static class Functions {
        @Customfunction
        public Map<String, Object> echo(MultiHashMap<String, Object> param, String callId) {
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("callId", callId);
            result.put("name", param.get("assist::genericcustomfunction"));
            return result;
        }

        @Customfunction
        @SerialProcessing
        public Map<String, Object> order(Order order) {
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("text", order.customer + ":" + order.amount + ":" + order.items);
            return result;
        }

        /**
         * This function delegates to echo, so a call routed here returns the called name and the
         * call id.
         */
        @Customfunction
        public Map<String, Object> cggenericcustomfunction(MultiHashMap<String, Object> param, String callId) {
            return echo(param, callId);
        }
    }

    @Test
    void registersAndCallsFunctions() throws Exception {
        List<String> serial = new ArrayList<String>();
        // The callback gets each @SerialProcessing name while the handler is added, so afterwards
        // the list holds only "order".
        CustomfunctionUtil util = new CustomfunctionUtil(serial::add);
        util.addCustomfunctionHandler(new Functions());
        assertEquals(Arrays.asList("order"), serial);

        // The MultiHashMap keeps both values put under "items", and they become the list [a, b].
        MultiHashMap<String, Object> param = new MultiHashMap<String, Object>();
        param.put("kunde", "Meier");
        param.put("amount", "3");
        param.put("items", "a");
        param.put("items", "b");
        assertEquals("Meier:3:[a, b]", util.handleCustomfunction("order", param, "c1").get("text"));

        // names with a dot go to the generic function, which gets the name in the parameters
        Map<String, Object> generic = util.handleCustomfunction("dmp.export", null, "c2");
        assertEquals("dmp.export", generic.get("name"));
        assertEquals("c2", generic.get("callId"));

        // An unregistered name throws CustomfunctionUnknownException. "drei", which does not
        // convert to int, throws CustomfunctionException.
        assertThrows(CustomfunctionUnknownException.class, () -> util.handleCustomfunction("unknown", param, "c3"));
        MultiHashMap<String, Object> bad = new MultiHashMap<String, Object>();
        bad.put("amount", "drei");
        assertThrows(CustomfunctionException.class, () -> util.handleCustomfunction("order", bad, "c4"));
    }
}
