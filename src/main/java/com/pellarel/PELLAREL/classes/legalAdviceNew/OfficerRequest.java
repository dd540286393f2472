/*
 * Holds one message item: a title, text, time, sender and id. Flags tell whether it is a request,
 * comes from the user, expects a reply or needs a document, and it also keeps an optional document
 * name, an advice number and untyped extras. There are no Gson annotations, so any JSON mapping
 * would use the field names as they stand. Each accessor only reads or writes its own field; no
 * method checks or combines values.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

public  class OfficerRequest {
    private String message;
    private boolean reply;

    public String getByWhom() {
        return byWhom;
    }

    public void setByWhom(String byWhom) {
        this.byWhom = byWhom;
    }

    private String byWhom;

    private String title;

    private boolean request;

    private boolean user;
    /**
     * time and id start as empty strings, so an unset value reads as "", while the other string
     * fields read as null until set.
     */
    private String time="";

    private String id="";

    /**
     * The field is untyped, so a caller must cast whatever it stored here back to its own type,
     * and a wrong cast fails at run time.
     */
    private Object extras;

    /**
     * Like the other boolean flags, this is false until a setter changes it.
     */
    private boolean docRequired;

    private String documentName;

    private String adviceNumber;

    public String getAdviceNumber() {
        return adviceNumber;
    }

    public void setAdviceNumber(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public boolean isDocRequired() {
        return docRequired;
    }

    public void setDocRequired(boolean docRequired) {
        this.docRequired = docRequired;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    /**
     * This getter for the reply flag is named shouldReply instead of isReply, so bean-style tools
     * that look for is/get names will not pair it with setReply.
     */
    public boolean shouldReply ()
    {
        return reply;
    }

    public void setReply (boolean reply)
    {
        this.reply = reply;
    }
    public String getTime ()
    {
        return time;
    }

    public void setTime (String time)
    {
        this.time = time;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getExtras() {
        return extras;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }
}
