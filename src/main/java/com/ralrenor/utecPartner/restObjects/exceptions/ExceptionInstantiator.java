package com.ralrenor.utecPartner.restObjects.exceptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.reflections.Reflections;
import org.reflections.scanners.SubTypesScanner;

/**
 * The purpose of this class is to instantiate a class from a {@link RestError}
 * subclass, given specific parameters. It uses reflection to find the right
 * class type.
 *
 */
public class ExceptionInstantiator {

    private static final String PACKAGE_PREFIX = "com.sokrati";
    private static Map<String, Class<? extends RestError>> m_errorClasses;

    private ExceptionInstantiator() {
    }

    /**
     * Fetch the exception based on the error id and other details
     *
     * @throws ConfigurationInternalError
     */
    public static RestError fetch(String message, String id, String description, String extras)
            throws ConfigurationInternalError {
        // The cache is built once, on the first call; later calls reuse it as it is.
        loadErrorClassCache();

        Class<? extends RestError> clazz = m_errorClasses.get(id);
        if (clazz == null) { // we did not find the relevant errorClass. Look for a more generic error.

            // Falls back to the family code by zeroing every digit, e.g. I0007 becomes I0000 and
            // C0042 becomes C0000. id must be non-null here.
            String simplifiedId = id.replaceAll("\\d", "0");
            clazz = m_errorClasses.get(simplifiedId);
        }
        // An id matching neither way, e.g. X12 after becoming X00, gets UnknownInternalError.
        if (clazz == null) { // still did not find the right errorClass - use a generic error
            clazz = UnknownInternalError.class;
        }
        return instantiate(clazz, message, id, description, extras);
    }

    /**
     * Obtain the {@link RestError#code()} for each exception subclass
     *
     * @throws ConfigurationInternalError if unable to get to the code
     */
    private static String getCode(Class<? extends RestError> clazz) throws ConfigurationInternalError {
        try {
            // getDeclaredMethod ignores inherited methods, so every subclass must declare its own
            // static code(). invoke(null) works only because that method is static.
            Method codeMethod = clazz.getDeclaredMethod("code");
            return (String) codeMethod.invoke(null);
        } catch (Exception ex) {
            throw new ConfigurationInternalError("code method not found", ex);
        }

    }

    /**
     * Method instantiates the matching error class, based on the data provided.
     */
    private static RestError instantiate(Class<? extends RestError> clazz, String message, String id,
            String description, String extras) throws ConfigurationInternalError {

        try {
            // Requires a public single-String constructor. init then replaces the code and
            // description the constructor set with the values passed in.
            Constructor<? extends RestError> constructor = clazz.getConstructor(String.class);
            RestError error = constructor.newInstance(message);
            error.init(id, description, extras);
            return error;
        } catch (Exception ex) {
            throw new ConfigurationInternalError("Unable to instantiate class " + clazz.getName(), ex);
        }
    }

    /**
     * Load the class cache for all the errors that extend the {@link RestError}
     * class
     */
    private static synchronized void loadErrorClassCache() throws ConfigurationInternalError {
        if (m_errorClasses == null) {
            m_errorClasses = new HashMap<>();
            Reflections reflections = new Reflections(PACKAGE_PREFIX);

            Set<String> errorClasses = (Set<String>) (Set) reflections.getStore().getAll(SubTypesScanner.class, RestError.class.getName());

            for (String errorClassStr : errorClasses) {
                try {
                    Class<? extends RestError> errorClass = (Class<? extends RestError>) Class.forName(errorClassStr);
                    // If two classes return the same code, the one iterated later replaces the
                    // earlier.
                    m_errorClasses.put(getCode(errorClass), errorClass);
                } catch (Exception ex) {
                    throw new ConfigurationInternalError("class " + errorClassStr + " should exist but something went wrong", ex);
                }
            }
        }
    }
}
