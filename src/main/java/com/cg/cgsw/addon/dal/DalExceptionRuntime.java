/*
 * Unchecked counterpart of DalException, with the same fields, getters and constructor shapes, but
 * its constructors log nothing and set no Throwable message. The isInfo argument is never read, so
 * that constructor behaves like the two-argument one.
 */
package com.cg.cgsw.addon.dal;

public class DalExceptionRuntime extends RuntimeException {


    /**
     * Uses the same serialVersionUID value as DalException.
     */
    private static final long serialVersionUID = -5982827140019859070L;
    private Object codeModule = null;
    private DalException.EDalError dalError = null;
    private Exception exception = null;
    private Object content = null;

    public Object getCodeModule() {
        return codeModule;
    }

    public DalException.EDalError getDalError() {
        return dalError;
    }

    public Exception getException() {
        return exception;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }

    public DalExceptionRuntime(Object codeModule, DalException.EDalError dalError) {
        this.codeModule = codeModule;
        this.dalError = dalError;
    }

    public DalExceptionRuntime(Object codeModule, DalException.EDalError dalError, boolean isInfo) {
        this.codeModule = codeModule;
        this.dalError = dalError;
    }

    public DalExceptionRuntime(Object codeModule, DalException.EDalError dalError, Exception exception) {
        this.codeModule = codeModule;
        this.dalError = dalError;
        this.exception = exception;

    }




}
