package com.jalmenex.cgmassist.common;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 *<p>
 Util that converts {@link Map}, {@link String}, {@link List} and {@link Set} to {@link DTO} by assigning all getter, setter and fields.
 Further more it will convert the data in the other direction<br>
 */
public class CustomparamConverter {
    private static final Logger logger = Logger.getLogger(CustomparamConverter.class.getName());
    
    /**
     * Built once at class load; Void counts as a wrapper type too.
     */
    private static final HashSet<Class<?>> WRAPPER_TYPES = getWrapperTypes();
    
    /** This method checks if the given class is a wrapper class around a primitive data type 
     * @param clazz This is the data type which is checked
     * @return <code>true</code> if the giving data type is a wrapper around a primitive data type, <code>false</code> otherwise
     */
    public static boolean isWrapperType(Class<?> clazz){
        return WRAPPER_TYPES.contains(clazz);
    }
    
    /**
     * This method defines all wrapper classes to primitive data types
     * @return A list of all wrapper classes to primitive data types
     */
    private static HashSet<Class<?>> getWrapperTypes(){
        HashSet<Class<?>> ret = new HashSet<Class<?>>();
        ret.add(Boolean.class);
        ret.add(Character.class);
        ret.add(Byte.class);
        ret.add(Short.class);
        ret.add(Integer.class);
        ret.add(Long.class);
        ret.add(Float.class);
        ret.add(Double.class);
        ret.add(Void.class);
        
        return ret;
    }
    
    /**
     * This is a internal class that holds all methods and field of a data type
     */
    private static class ClassMembers {
        public List<Method> methods;
        public List<Field> fields;
    }
    
    /**
     * This method converts a {@link Map} to an object of the given data type
     * @param param This is the {@link Map} that will be converted to a object
     * @param clazz This is the data type
     * @return Returns a initialized object with parsed value from the {@link Map} that is passed as parameter
     * @throws CustomfunctionException Thrown when it is not possible to create a new instance of the data type
     */
    public Object convertFromCustomparam(MultiHashMap<String, Object> param, Class clazz) throws CustomfunctionException {
        // Create instance of data type
        Object obj = createInstance(clazz);
        
        // Saves all dynamic values in a different map
        Map<String, Object> dynamicValues = new MultiHashMap<String, Object>();
        
        // Create a list of all the methods and fields
        ClassMembers members = new ClassMembers();
        // Mutable copies because assigned members are removed, so each member is filled at most
        // once per conversion.
        members.methods = new ArrayList<Method>(Arrays.asList(obj.getClass().getMethods()));
        members.fields = new ArrayList<Field>(Arrays.asList(obj.getClass().getDeclaredFields()));
        
        // Saves all values from the {@link Map} that could not be assigned to the object and should later be assigned as dynamic values
        for ( String key : param.keySet() ) {
            List<Object> values = param.getValues(key);
            // A key with several values is passed on as the list; a single value is unwrapped.
            // Assumes each key has at least one value.
            Object value = values.size() > 1 ? values : values.get(0);
            // Unmatched keys are collected for _setDynamicValues instead of being dropped.
            if ( !assignValue(key, value, obj, clazz, members, checkForOnlyAnnotated(clazz)) ){
                dynamicValues.put(key, value);
            }
        }
        //assign missing values
        assignMissingValues(members, obj);
        
        //assign dynamic values to object if any exist
        if(!dynamicValues.isEmpty()){
            assignDynamicValues(dynamicValues, obj);
        }
        
        return obj;
    }
    
    /**
     * This method converts a {@link DTO} to a {@link Map} equivalent
     * @param obj This is the {@link DTO} that is converted
     * @return A {@link Map} that holds all values of the {@link DTO}
     * @throws CustomfunctionException Thrown if it was not possible to read the value of a field or to call the getter 
     */
    public Map<String, Object> convertToCustomparam(Object obj) throws CustomfunctionException {
        MultiHashMap<String, Object> param = new MultiHashMap<String, Object>();
        
        boolean onlyAnnotated = checkForOnlyAnnotated(obj.getClass());
        
        //Iterate through all the methods defined by the class
        for( Method m : obj.getClass().getMethods() ) {
            String name = m.getName();
            // Only public no-argument methods starting with "get" count; the key is the rest of
            // the name, e.g. getKunde gives "Kunde", unless the annotation sets a key. getClass is
            // also matched, and its Class value is skipped later.
            if ( name.startsWith("get") && !checkIgnoreAttribute(onlyAnnotated, m) && m.getParameterTypes().length == 0 ) {
                try {
                    String key = getKey(m, name.substring(3));
                    Object v = m.invoke(obj);
                    addCustomparamValue(param, key, v, "");
                } catch (Exception e) {
                    throw new CustomfunctionException("Failed to call '" + name + "'", e);
                }                   
            }
        }
        
        //Iterate through all fields defined by the class
        for ( Field f : obj.getClass().getDeclaredFields() ) {
            if ( checkFieldForBeUsed(f, onlyAnnotated) ) {
                // Allows reading non-public fields that carry CustomparamValue.
                f.setAccessible(true);
                String key = getKey(f, f.getName());
                String dataType = getDataType(f);
                try {
                    Object v = f.get(obj);
                    addCustomparamValue(param, key, v, dataType);
                } catch (Exception e) {
                    throw new CustomfunctionException("Failed to get value of field'" + key + "'", e);
                }                   
            }
        }
        
        return param;
    }
    
    /**
     * This function adds the values of a object to a {@link Map}
     * @param param {@link Map} the values && keys get saved to
     * @param key Key of the value and of the resulting field in the {@link Map}
     * @param value Value that is added to the {@link Map}
     * @param dataType DataType of the value
     * @throws CustomfunctionException Thrown if it was not possible to parse the object to a String or {@link Map}
     */
    private void addCustomparamValue( MultiHashMap<String, Object> param, String key, Object value, String dataType ) throws CustomfunctionException {
        // Null values are left out of the map entirely.
        if( value != null ) {
            Class clazz = value.getClass();
            
            if ( clazz.getName().equalsIgnoreCase("void") ) {
                throw new CustomfunctionException("Value of '" + key + "' is a void");
            }
            
            if ( value instanceof Date ) {
                // Dates default to yyyyMMdd; any unknown dataType falls through to the 17-digit
                // timestamp with milliseconds.
                if ( dataType.isEmpty() ) {
                    dataType = "date";
                }
                if ( dataType.equals("time")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
                    String timeString = sdf.format(value);
                    param.put(key, timeString);
                } else if ( dataType.equals("date")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String dateString = sdf.format(value);
                    param.put(key, dateString);
                } else if ( dataType.equals("datetime")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String dateTimeString = sdf.format(value);
                    param.put(key, dateTimeString);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    String timestampString = sdf.format(value);
                    param.put(key, timestampString);
                }
            }
            else if (clazz.isPrimitive() || value instanceof String || isWrapperType(clazz) ) {
                // Scalars become their toString form, e.g. Integer 42 becomes "42".
                param.put(key, value.toString());
            }
            else if (value instanceof Map){
                param.put(key, value);
            }
            else if (value instanceof Collection ) {
                Collection c = (Collection)value;
                Iterator it = c.iterator();
                
                // Each element is put under the same key, turning a collection into a multi-value
                // entry; nested elements use the default date format.
                while(it.hasNext()){
                    Object v = it.next();
                    addCustomparamValue(param, key, v, "");
                }
            }
            else if (value instanceof Class) {
                // class objects are skipped
            } 
            else {
                // Any other object is converted recursively into a nested map; cyclic references
                // would not terminate.
                Map<String, Object> child = convertToCustomparam(value);
                param.put(key, child);
            }
        }
    }
    
    /**
     * This function assigns the value of the given {@link Map} to the object
     * @param key Key of the value
     * @param value Value
     * @param obj Object the value will be assigned to
     * @param clazz Data type of the object
     * @param members {@link ClassMembers} of object
     * @param onlyAnnotated Defines if it should only search for annotated fields and methods 
     * @return <code>true</code> if value could be assigned, else returns <code>false</code>
     * @throws CustomfunctionException Thrown if the data type of the object dose could not be parsed to the data type of the {@link Map} value
     */
    private boolean assignValue(String key, Object value, Object obj, Class clazz, ClassMembers members, boolean onlyAnnotated) throws CustomfunctionException {
        
        // Setters match case-insensitively, e.g. key "kunde" matches setKunde.
        String expectedSetterName = "set" + key;
        
        //checks if a method with the key-matching name or a method annotated with the key-matching key exists.
        Iterator<Method> itMethods = members.methods.iterator();
        while ( itMethods.hasNext() ) {
            Method m = itMethods.next();
            // getKey with an empty default only matches through an annotated key, so unannotated
            // methods match by setter name alone.
            if ( m.getName().equalsIgnoreCase(expectedSetterName) || getKey(m, "").equalsIgnoreCase(key)) {
                if(assignValueToMethod(obj, m, key, value, onlyAnnotated )){
                    // Removed so a later key or the default pass cannot assign the same member
                    // again.
                    itMethods.remove();
                    return true;
                }
            }
        }
        
        //checks if a field with the key-matching name or a field annotated with the key-matching key exists.
        Iterator<Field> itFields = members.fields.iterator();
        while ( itFields.hasNext() ) {
            Field f = itFields.next();
            // Methods are tried before fields; a field is used only when no method accepted the
            // value.
            if ( f.getName().equalsIgnoreCase(key) || getKey(f, "").equalsIgnoreCase(key)) {
                if( assignValueToField(obj, f, key, value, onlyAnnotated) ){
                    itFields.remove();
                    return true;
                }
            }
        }
        
        logger.warning(String.format("Failed to assign \"%s\"", key));
        return false;
    }
    
    /**
     * This function assigns the value to a method of the given object
     * @param obj Object the value should be assigned to
     * @param m Method of the object the value should be assigned to
     * @param key Key of the value
     * @param value Value
     * @param onlyAnnotated Defines if it should only search for annotated fields and methods... 
     * @return <code>true</code> if value could be assigned, else returns <code>false</code>
     * @throws CustomfunctionException Thrown if the method dose receive more than one parameter
     */
    private boolean assignValueToMethod(Object obj, Method m, String key, Object value, boolean onlyAnnotated) {
        
        if ( checkIgnoreAttribute(onlyAnnotated, m) ){
            return false;
        }

        Class<?>[] setterParameters = m.getParameterTypes();
        
        // A no-argument method such as an annotated getter cannot take the value, so a setter or
        // field is tried instead.
        if ( setterParameters.length == 0 ) {
            return false;
        }
        Class<?> setterParameter = setterParameters[0];
        
        if ( setterParameters.length != 1 ) {
            throw new CustomfunctionException("Setter method '" + m.getName() + "' has more than 1 parameter");
        }
        
        String dataType = getDataType(m);
        Class genericClass = getCustomparamValueGenericClass(m);
        
        // Conversion errors propagate as CustomfunctionException instead of returning false.
        Object methodParameter = convertValueToParameter(key, value, setterParameter, genericClass, dataType);
        
        try {
            m.invoke(obj, methodParameter);
            return true;
        } catch (Exception e) {
            throw new CustomfunctionException("Failed to call method '" + m.getName() + "'", e);
        }
    }
    
    /**
     * This function assigns the value to a field of the given object
     * @param obj Object the value should be assigned to
     * @param f  field of the object the value should be assigned to
     * @param key Key of the value
     * @param value Value
     * @param onlyAnnotated Defines if it should only search for annotated fields and methods...
     * @return <code>true</code> if value could be assigned, else returns <code>false</code>
     * @throws CustomfunctionException Thrown if the value could not be set
     */
    private boolean assignValueToField(Object obj, Field f, String key, Object value, boolean onlyAnnotated) {
        
        // Non-public fields are only used when annotated with CustomparamValue.
        if ( !checkFieldForBeUsed(f, onlyAnnotated) ) {
            return false;
        }
        
        f.setAccessible(true);
        
        String dataType = getDataType(f);
        Class genericClass = getCustomparamValueGenericClass(f);
        
        Object fieldValue = convertValueToParameter(key, value, f.getType(), genericClass, dataType);
        
        try {
            f.set(obj, fieldValue);
            return true;
        } catch (Exception e) {
            throw new CustomfunctionException("Failed to set value of field '" + f.getName() + "'", e);
        }
    }
    
    /**
     * This function assigns default values of fields and methods to the given object 
     * @param members Methods and Fields of the Object the default values should be assigned to 
     * @param obj Object
     */
    private void assignMissingValues(ClassMembers members, Object obj) {
        //Iterate through all methods defined by the class
        for( Method m : members.methods ) {
            // Default values are converted like incoming strings, so they must match the member's
            // type and dataType.
            if(m.isAnnotationPresent(CustomparamValue.class)){
                CustomparamValue cp = m.getAnnotation(CustomparamValue.class);
                String dv = cp.defaultValue();
                if(!Util.isStringEmpty(dv)){
                    // onlyAnnotated is true here, which is already satisfied because the member is
                    // annotated.
                    assignValueToMethod(obj, m, m.getName(), dv, true);
                }
            }
        }
        //Iterate through all fields defined by the class
        for ( Field f : members.fields ) {
            if ( f.isAnnotationPresent(CustomparamValue.class) ) {
                CustomparamValue cp = f.getAnnotation(CustomparamValue.class);
                String dv = cp.defaultValue();
                if(!Util.isStringEmpty(dv)){
                    // The field name is used as key only for error messages during conversion.
                    assignValueToField(obj, f, f.getName(), dv, true);
                }
            }
        }
    }
    
    /**
     * This function assigns the dynamic values to the given object by invoking the "_setDynamicValues" method
     * @param values Dynamic values
     * @param obj Object the dynamic values will later be added to
     */
    private void assignDynamicValues(Map<String, Object> values, Object obj){
        try {
            // The target class must have a public _setDynamicValues(Map) method; a missing method
            // only logs a warning.
            Method m = obj.getClass().getMethod("_setDynamicValues", Map.class);
            m.invoke(obj, values);
        } catch (Exception e) {
            logger.warning(String.format("Failed to assign dynamic values to \"%s\"", obj.getClass().getCanonicalName()));
        }
    }
    
    /**
     * This function converts a given key-value-pair to a parameter object of the given attribute class
     * @param key Key
     * @param value Value
     * @param attributeClass attributeClass
     * @param genericClass genericClass
     * @param dataType dataType
     * @return A Object of the given attribute class that is initialized with the given value
     * @throws CustomfunctionException Thrown if the attribute class is {@link Collection} and generic class is null or no {@link List} or {@link Set} or if the value is neither a {@link String} nor a {@link Map}
     */
    private Object convertValueToParameter(String key, Object value, Class attributeClass, Class genericClass, String dataType ) throws CustomfunctionException {
        
        // is it a multi value?
        if ( Collection.class.isAssignableFrom(attributeClass) ) {
            // Element type comes only from the annotation's genericClass; the declared generic
            // type is not read.
            if ( genericClass == null ) {
                throw new CustomfunctionException("Missing collection type for '" + key + "'");
            }
            
            Collection values = null;
            // List becomes ArrayList and Set becomes HashSet; the declared type must accept these,
            // or setting it fails.
            if ( List.class.isAssignableFrom(attributeClass) ) {
                values = new ArrayList();
            }
            else if ( Set.class.isAssignableFrom(attributeClass) ) {
                values = new HashSet();
            }
            else {
                throw new CustomfunctionException("Only List and Set are allowed as multi-value container");
            }
            
            if ( value instanceof Collection) {
                Collection c = (Collection)value;
                Iterator it = c.iterator();

                while(it.hasNext()){
                    Object v = it.next();
                    // Elements get no generic class, so nested collections raise the missing-type
                    // error.
                    values.add(convertValueToParameter(key, v, genericClass, null, dataType));
                }
            }
            else {
                // A single value is wrapped into a one-element collection.
                values.add(convertValueToParameter(key, value, genericClass, null, dataType));
            }
            
            return values;
        }
        
        if( value instanceof String ) {
            // direct conversion
            return convertStringValueToParameter(key, value.toString(), attributeClass, dataType);
        }
        else if ( value instanceof Map ) {
            // Nested maps are converted recursively into the attribute's class.
            return convertFromCustomparam((MultiHashMap<String,Object>)value, attributeClass);
        }
        else {
            // Only strings, maps and collections of them are convertible.
            throw new CustomfunctionException("Value is not String and not Map, WTF?");
        }
    }
    
    /**
     * This function converts the given value to an object of the given data type
     * @param key Key
     * @param value Value
     * @param attributeClass Data type
     * @param dataType Naming scheme of date formats
     * @return Parameter object initialized with the given value
     * @throws CustomfunctionException Thrown if parsing of given data type failed
     */
    private Object convertStringValueToParameter( String key, String value, Class attributeClass, String dataType ) throws CustomfunctionException {
        // Only String, int, boolean, float, double, their wrappers and Date are supported; long,
        // short and others end in the error below.
        if ( attributeClass.equals(String.class) ) {
            return value;
        }
        else if ( attributeClass.equals(int.class) || attributeClass.equals(Integer.class) ) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new CustomfunctionException("Failed to parse integer '" + value + "'", nfe);
            }
        }
        else if ( attributeClass.equals(boolean.class) || attributeClass.equals(Boolean.class) ) {
            // Never fails: any text other than a case-insensitive "true" gives false.
            return Boolean.valueOf(value);
        }
        else if ( attributeClass.equals(float.class) || attributeClass.equals(Float.class) ) {
            try {
                return Float.parseFloat(value);
            } catch (NumberFormatException nfe) {
                throw new CustomfunctionException("Failed to parse float '" + value + "'", nfe);
            }
        }
        else if ( attributeClass.equals(double.class) || attributeClass.equals(Double.class) ) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException nfe) {
                throw new CustomfunctionException("Failed to parse double '" + value + "'", nfe);
            }
        }
        else if ( attributeClass.equals(Date.class) ) {
            // Same format choice as writing, so values written by convertToCustomparam parse back,
            // e.g. "20240131" with "date".
            if ( dataType.isEmpty() ) {
                dataType = "date";
            }
            try {
                if ( dataType.equals("time")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
                    return sdf.parse(value);
                } else if ( dataType.equals("date")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    return sdf.parse(value);
                } else if ( dataType.equals("datetime")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    return sdf.parse(value);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    return sdf.parse(value);
                }
            } catch (ParseException pe) {
                throw new CustomfunctionException("Failed to parse string '" + value + "' to Date",pe);
            }
        }
        else {
            throw new CustomfunctionException("Unsupported parameter type '" + attributeClass.getName() + "' for key '" + key + "'");
        }
    }
    
    /**
     * This function checks if a {@link Field} or Method is annotated with {@link CustomparamValue}annotation and contains generic class
     * @param element Field or Method
     * @return Generic class or null if element does not contain generic class
     */
    private Class getCustomparamValueGenericClass( AccessibleObject element ) {
        if ( element.isAnnotationPresent(CustomparamValue.class) ) {
            CustomparamValue annotation = element.getAnnotation(CustomparamValue.class);
            // void.class means the annotation left genericClass unset.
            if ( annotation.genericClass() != void.class ) {
                return annotation.genericClass();
            }
        }
        
        return null;
    }
    
    /**
     * Creates new instance of the given data type
     * @param clazz The data type of the instance that will be created
     * @return The newly created instance of the given data type
     * @throws CustomfunctionException Thrown if it failed to create a new instance of the given data type
     */
    private Object createInstance(Class clazz) throws CustomfunctionException{
        Object obj = null;
        try {
            // Needs an accessible no-argument constructor.
            obj = clazz.newInstance();
        } catch (Exception e) {
            throw new CustomfunctionException("Failed to create new instance of "+clazz.getCanonicalName(), e);
        }
        return obj;
    }
    
    /**
     * Checks if the give field- or method object is annotated with {@link NoCustomparamValue} or is not annotated with {@link CustomparamValue} with enabled onlyAnnotated parameter
     * @param onlyAnnotated Defines if it should only search for annotated fields and methods
     * @param attribute The {@link AccessibleObject} to check
     * @return <code>true</code> if the {@link Field} or Method object should be skipped, <code>false</code> otherwise
     */
    private boolean checkIgnoreAttribute(boolean onlyAnnotated, AccessibleObject attribute) {
        // NoCustomparamValue always wins, even over CustomparamValue.
        if ( attribute.isAnnotationPresent(NoCustomparamValue.class) ) {
            return true;
        }
        
        if ( onlyAnnotated && !attribute.isAnnotationPresent(CustomparamValue.class) ) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Checks if a {@link Field} Object should be saved in the {@link Map} or ignored
     * @param field The {@link Field} to check
     * @param onlyAnnotated Defines if it should only search for annotated fields and methods
     * @return <code>true</code> if the {@link Field} object should be saved in the {@link Map}, <code>false</code> otherwise
     */
    private boolean checkFieldForBeUsed(Field field, boolean onlyAnnotated) {
        int modifiers = field.getModifiers();
        
        // Public fields qualify without annotation unless onlyAnnotated excludes them.
        if ( !Modifier.isPublic(modifiers) && !field.isAnnotationPresent(CustomparamValue.class) ) {
            return false;
        }
        
        if ( checkIgnoreAttribute(onlyAnnotated, field) ) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Checks if a class is annotated with a {@link Customparam} Annotation and gets its onlyAnnotated parameter
     * @param clazz Class to get the {@link Customparam} annotation from
     * @return Parameter of the {@link Customparam} annotation, <code>false</code> if class is not annotated with {@link Customparam}
     */
    private boolean checkForOnlyAnnotated(Class clazz) {
        // Only the class's own annotation is read; without it all members take part.
        Customparam cpa = (Customparam)clazz.getAnnotation(Customparam.class);
        if ( cpa != null ) {
            return cpa.onlyAnnotated();
        }
        return false;
    }
    
    /**
     * Gets the key of a {@link AccessibleObject} if it is annotated with a {@link CustomparamValue} Annotation
     * @param attribute {@link AccessibleObject} to take the key out of
     * @param key Standard key if {@link AccessibleObject} is not annotated with {@link CustomparamValue}
     * @return Key of the {@link AccessibleObject}
     */
    private String getKey(AccessibleObject attribute, String key){
        if ( attribute.isAnnotationPresent(CustomparamValue.class) ) {
            CustomparamValue v = attribute.getAnnotation(CustomparamValue.class);
            String k = v.key();
            // An empty key means unset, so the caller's name is used.
            if ( !k.isEmpty() ) {
                return k;
            }
        }
        return key;
    }
    
    /**
     * Gets the dataType of a {@link AccessibleObject} if it is annotated with a {@link CustomparamValue} Annotation
     * @param attribute {@link AccessibleObject} to take the dataType out of
     * @return Datatype of the {@link AccessibleObject}, empty String if {@link AccessibleObject} is not annotated with {@link CustomparamValue}
     */
    private String getDataType(AccessibleObject attribute) {
        if ( attribute.isAnnotationPresent(CustomparamValue.class) ) {
            CustomparamValue v = attribute.getAnnotation(CustomparamValue.class);
            String dataType = v.dataType();
            if ( !dataType.isEmpty() ) {
                return dataType;
            }
        }
        return "";
    }
}
