package com.jalmenex.cgmassist.common;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry keyed by method name; a later registration with the same name replaces the earlier one.
 */
public class CustomfunctionUtil extends Thread {
    
    /**
     * internal handler for function calls
     */
    private static class CustomfunctionHandler{
        Object obj;
        Method method; 
    }
    
    /**
     * Stores all customfunctions
     */
    private Map<String, CustomfunctionHandler> customfunctions = new HashMap<String, CustomfunctionHandler>();
    /**
     * Listener which will be called when an customfunction is flagged as serial processing
     */
    private ISerialCustomfunctionRegisterListener serialCustomfunctionRegisterListener = null;
    
    /**
     * Converter which is used for mapping the parameters of the callback function
     */
    private CustomparamConverter converter = new CustomparamConverter();
    
    /** 
     * Constructor
     */
    public CustomfunctionUtil(){ }
    
    /** 
     * Constructor
     * @param listener Listener which will be called when an customfunction is flagged as serial processing
     */
    public CustomfunctionUtil(ISerialCustomfunctionRegisterListener listener ){ 
        serialCustomfunctionRegisterListener = listener;
    }
    
    /**
     * Constructor
     * @param customfunctionHandler object that contains (public) methods annotated with @Customfunction
     */
    public CustomfunctionUtil(Object customfunctionHandler){
        addCustomfunctionHandler(customfunctionHandler);
    }
    
    /**
     * Analyzes the given object and registers all methods that are annotated with @Customfunction
     * @param customfunctionHandler object that contains (public) methods annotated with @Customfunction
     */
    public final void addCustomfunctionHandler(Object customfunctionHandler ){
        // find all customfunctions and add them
        resolveCustomfunctions(customfunctionHandler);
        
    }
    
    /**
     * Adds one customfunction. The method must have a valid signature and a valid name.
     * @param name name of the function that can be used in the API
     * @param obj the object that has the function
     * @param method the function that will be called
     */
    public final void addCustomfunction(String name, Object obj, Method method, boolean serial){
        CustomfunctionHandler ch = new CustomfunctionHandler();
        ch.method = method;
        ch.obj = obj;
        
        // Overwrites any handler already stored under this name, so the last registered object
        // wins.
        customfunctions.put(name, ch);
        // The listener is only told about serial functions when one was passed to the constructor;
        // otherwise the flag and annotation are ignored.
        if ( serialCustomfunctionRegisterListener != null && (serial || method.isAnnotationPresent(SerialProcessing.class)) ) {
            serialCustomfunctionRegisterListener.serialCustomfunctionAdded(name);
        }
    }
    
    /** 
     * Executes a customfunction of the currently registered functions in the util.
     * @param name functionname
     * @param param call argument
     * @param callId calloid
     * @return response map
     * @throws CustomfunctionException thrown when function causes an exception
     */
    public Map<String,Object> handleCustomfunction(String name, MultiHashMap<String,Object> param, String callId) throws Exception{
        
        // Any dotted name is rewritten to the generic handler, with the original name passed
        // inside the parameter map under a fixed key.
        if ( name.contains(".")) {
            // names containing a dot are routed to the generic customfunction
            
            if ( param == null ) {
                // Creates a map so the routing key can be stored even when the caller passed none.
                param = new MultiHashMap<String,Object>();
            }
            param.put("assist::genericcustomfunction", name);
            name = "cggenericcustomfunction";
            
        }
        
        // checks if a customfunction with thing name is added to this customfunction util.
        if(!customfunctions.containsKey(name)){            
            throw new CustomfunctionUnknownException(name);
        }
        
        // all ok till here --> execute function and return the result
        try {
            
            CustomfunctionHandler ch = customfunctions.get(name); 
            // Covers a name mapped to a null handler, which containsKey alone would not reject.
            if ( ch == null ) {
                throw new CustomfunctionUnknownException(name);
            }
            
            Class<?>[] types = ch.method.getParameterTypes();
            Object[] parameters = new Object[types.length];            
            // Arguments are filled by type: the map itself if it fits, the callId for any String
            // parameter, otherwise a converted DTO.
            for(int i = 0; i < types.length; i++){
                if ( types[i].isInstance(param) ) {
                    parameters[i] = param;
                }
                else if ( types[i] == String.class ) {
                    parameters[i] = callId;
                }
                else {
                    // Dereferences param, so a null map with a DTO parameter fails here and is
                    // wrapped below.
                    parameters[i] = converter.convertFromCustomparam(param, types[i]);
                }
            }
            
            Object result = ch.method.invoke(ch.obj, parameters);
            
            
            Map<String,Object> ret = null;
            // Any non-Map result, including a void method's null, is returned as null.
            if ( result instanceof Map ) {
                ret = (Map)result;
            }
            return ret;
        } 
        catch (Exception e) {
            // Wraps every failure, including CustomfunctionUnknownException from the null check,
            // reflection errors and exceptions thrown by the function.
            throw new CustomfunctionException("failed to handle customfunction '" + name + "'", e);
        }         
    }
    
    /**
     * Utility function analyzes an object and adds all methods annotated with @Customfunction
     * @param obj the object which might contain functions
     */
    private void resolveCustomfunctions(Object obj){
        // getMethods returns public methods only, inherited ones included, so non-public annotated
        // methods are never registered.
        Method[] all = obj.getClass().getMethods();
        
        for(Method m : all ){
            if ( m.isAnnotationPresent(Customfunction.class) ) {
                // Registered under the plain method name; overloaded annotated methods collide and
                // the last one seen replaces the rest.
                addCustomfunction(m.getName(), obj, m, false);
            }
        }
    }
}
