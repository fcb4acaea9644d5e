/*
 * Callbacks for a request's start and end, a named method's result, and a thrown exception.
 */
package com.lanlarel.bioalarm.client;

public interface IWsdl2CodeEvents
{
    public void Wsdl2CodeStartedRequest();
    public void Wsdl2CodeFinished(String MethodName, Object Data);
    public void Wsdl2CodeEndedRequest();
    public void Wsdl2CodeFinishedWithException(Exception ex);


}
