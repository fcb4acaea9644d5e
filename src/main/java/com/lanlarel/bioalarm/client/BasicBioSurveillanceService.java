/*
 * Wraps a SOAP 1.1 web service for a biometric surveillance server: groups, cameras, media
 * sources, alarms, face images, users and devices, built on ksoap2. Each operation has a
 * synchronous method taking optional HTTP headers, which builds a request, posts it to url within
 * timeOut and turns the first child of the reply into a typed result. A second synchronous
 * overload passes null headers, and two Async overloads run the same call on an AsyncTask and
 * report through eventHandler. Failures raised by the call or by reading its reply are caught,
 * handed to eventHandler when one is set, printed, and turned into a null result, or an empty
 * string for text results. The three public fields are read at every call, so changes apply to the
 * next request. UpdateUserDetails alone writes its XML by hand and posts it with the Apache HTTP
 * client.
 */
package com.lanlarel.bioalarm.client;

import android.os.AsyncTask;

import java.io.IOException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Apart from the three public fields, an instance keeps no state between requests. Each call
 * builds a fresh envelope, request object and transport, so one instance can run several requests
 * in turn. A task started earlier may still be reading the fields when they change.
 */
public class BasicBioSurveillanceService {
 
 /**
  * Target namespace of the service. Every request below uses this same value as a literal for its
  * SoapObject, its class mappings and the prefix of its SOAP action.
  */
 public String NAMESPACE="http://tempuri.org/";
 /**
  * Endpoint every call posts to, the ksoap2 calls and the hand-built UpdateUserDetails post alike.
  * It must be set through a constructor or setUrl before the first request, since the default
  * holds no address.
  */
 public String url = ""; 
 /**
  * Milliseconds handed to each HttpTransportSE: 5000 is five seconds. Writing the field directly
  * skips setTimeOut's conversion, so a value assigned here is taken as milliseconds, while one
  * passed to setTimeOut or the three-argument constructor is taken as seconds.
  */
 public int timeOut = 5000; 
 /**
  * Receives the started, ended, finished and exception callbacks. It is read at each use and not
  * captured, so replacing it while a task runs sends that task's later callbacks to the new
  * handler. It may stay null for synchronous use; errors are then only printed.
  */
 public IWsdl2CodeEvents eventHandler;

 /**
  * Leaves url at its default and the handler null. setUrl must follow before any call, and every
  * Async method will refuse to start until eventHandler is assigned.
  */
 public BasicBioSurveillanceService() {        
 }

 /**
  * Sets only the handler. url still needs setUrl, and the timeout stays at the 5000 ms default.
  */
 public BasicBioSurveillanceService(IWsdl2CodeEvents eventHandler)
 {
  this.eventHandler = eventHandler;                
 }

 /**
  * The timeout stays at the 5000 ms default, which is already in milliseconds.
  */
 public BasicBioSurveillanceService(IWsdl2CodeEvents eventHandler, String url)
 {
  this.eventHandler = eventHandler; 
  this.url = url;
 }

 /**
  * Unlike the field's default, this timeout is in seconds and goes through setTimeOut. Passing 5
  * gives the same 5000 ms as the default; passing 5000 would give 5000000 ms.
  */
 public BasicBioSurveillanceService(IWsdl2CodeEvents eventHandler, String url, int timeout)
 {
  this.eventHandler = eventHandler; 
  this.url = url;               
  // Routed through the setter so the seconds-to-milliseconds rule lives in one place.
  setTimeOut(timeout);
 } 

 // The timeout is given in seconds and kept in milliseconds.
 public void setTimeOut(int timeOut)
 {
  // Example: 30 becomes 30000. The product is an int, so inputs above 2147483 leave the int range;
  // 2147484 becomes -2147483296. Zero is stored as zero, unchanged.
  this.timeOut = timeOut * 1000;              
 }

 public void setUrl(String url)
 {
  // Takes effect on the next call, because each call builds its transport from url at that moment.
  // A background task that has already built its transport keeps the address it read.
  this.url = url;
 }                

 /**
  * Refuses to start without a handler, because every AsyncTask callback below calls eventHandler
  * directly. The check throws before any task is created, so nothing runs and no callback fires.
  */
 public void InsertGroupAsync(GroupInfo grInfo) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  // Null headers make the background call use the plain transport overload.
  InsertGroupAsync( grInfo,  null);
 }

 /**
  * eventHandler must be non-null before this overload is called, since onPreExecute and
  * onPostExecute both call it; only the shorter overload checks. grInfo and headers are final so
  * the anonymous task can capture them.
  */
 public void InsertGroupAsync( final GroupInfo grInfo, final List<HeaderProperty> headers) throws Exception
 {
  // InsertGroup runs on a background thread while the start and end callbacks run on the UI
  // thread. Failures reach Wsdl2CodeFinishedWithException from inside InsertGroup, and so from the
  // background thread. The Void result is null, so onPostExecute calls Wsdl2CodeEndedRequest and
  // never reaches Wsdl2CodeFinished; the caller learns of success only by the end callback
  // arriving without an earlier exception callback.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    // Runs on the UI thread before doInBackground starts, so a handler can show progress here. The
    // task must be executed from the UI thread for this ordering to hold.
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    // Blocking network call. Errors raised inside it are reported there and not rethrown, so they
    // do not stop the task from reaching onPostExecute.
    InsertGroup(grInfo, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    // The end callback fires on the UI thread whether the request succeeded or failed.
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("InsertGroup", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void InsertGroup(GroupInfo grInfo)
 {
  // Null selects the two-argument transport call below.
  InsertGroup( grInfo,  null);
 }

 public void InsertGroup(GroupInfo grInfo, List<HeaderProperty> httpHeaders)
 {        

  // A fresh envelope per call keeps concurrent requests from sharing parse state. VER11 selects
  // SOAP 1.1. implicitTypes leaves out xsi:type attributes, and dotNet makes ksoap2 write the
  // envelope in the style a .NET service reads.
  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // The operation element. Its name and namespace together identify the operation inside the SOAP
  // body.
  SoapObject request=new SoapObject("http://tempuri.org/","InsertGroup");


                                // Registers GroupInfo for elements named grInfo in this namespace,
                                // the same name the property below uses. The temporary instance
                                // only yields the class, so GroupInfo needs a no-argument
                                // constructor.
                                envelope.addMapping("http://tempuri.org/", "grInfo", new GroupInfo().getClass()); 
// The property name becomes the child element name, so it has to match the service's parameter
// name exactly.
request.addProperty("grInfo",grInfo);
  // Makes the request the body of the outgoing envelope; call serializes it from here.
  envelope.setOutputSoapObject(request);                  
  // Transport for this call only, built from the url and timeOut current at this moment, with
  // timeOut in milliseconds.
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   // Headers, if supplied, go with the HTTP request. The action string, service interface plus
   // operation, is sent as the SOAPAction header in both branches.
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/InsertGroup",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/InsertGroup",envelope);
   }        

  } catch (Exception exception) {
   // Nothing reads bodyIn for this operation, so only exceptions thrown by call reach the handler.
   // The handler is called on the calling thread, which is the background thread on the Async
   // path, and the trace is printed whether or not a handler is set.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * oldName picks the group being replaced and grInfo carries its new content. They keep this order
  * through all four overloads, the reverse of UpdateCamera and UpdateMedia, where the new object
  * comes first.
  */
 public void UpdateGroupAsync( final String oldName, final GroupInfo grInfo) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  UpdateGroupAsync( oldName, grInfo,  null);
 }

 public void UpdateGroupAsync( final String oldName, final GroupInfo grInfo, final List<HeaderProperty> headers) throws Exception
 {
  // Same life cycle as InsertGroupAsync: start on the UI thread, UpdateGroup on a worker, end on
  // the UI thread. The result is Void, so only the end or exception callback tells the caller how
  // it went.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    // Errors are reported inside UpdateGroup, so the task itself completes.
    UpdateGroup(oldName, grInfo, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("UpdateGroup", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void UpdateGroup( String oldName,  GroupInfo grInfo)
 {
  // Null headers select the plain transport call.
  UpdateGroup( oldName, grInfo,  null);
 }

 public void UpdateGroup( String oldName,  GroupInfo grInfo, List<HeaderProperty> httpHeaders)
 {        

  // SOAP 1.1 envelope with .NET style and no inline type attributes, as for every ksoap2 call in
  // this class.
  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","UpdateGroup");


                                // Only grInfo needs a mapping. oldName is a plain string, which
                                // ksoap2 writes as text without one.
                                envelope.addMapping("http://tempuri.org/", "grInfo", new GroupInfo().getClass()); 
// ksoap2 writes properties in the order they are added, so these two lines set the element order
// in the body: oldName, then grInfo.
request.addProperty("oldName",oldName);
request.addProperty("grInfo",grInfo);
  envelope.setOutputSoapObject(request);                  
  // Per-call transport reading url and timeOut as they stand now.
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateGroup",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateGroup",envelope);
   }        

  } catch (Exception exception) {
   // Faults are not examined for this operation, so only exceptions thrown by the call are
   // reported.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Checks for a handler before any task exists, so a missing handler surfaces as this exception
  * rather than inside a callback.
  */
 public void DeleteGroupAsync( final String groupName) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  DeleteGroupAsync( groupName,  null);
 }

 public void DeleteGroupAsync( final String groupName, final List<HeaderProperty> headers) throws Exception
 {
  // The result type is Void, so onPostExecute only signals the end; whether the deletion succeeded
  // is known only by the absence of an exception callback.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    // DeleteGroup reports its own errors, on this background thread.
    DeleteGroup(groupName, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("DeleteGroup", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void DeleteGroup( String groupName)
 {
  DeleteGroup( groupName,  null);
 }

 public void DeleteGroup( String groupName, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // The group is named by a string alone, so no class mapping is registered for this request.
  SoapObject request=new SoapObject("http://tempuri.org/","DeleteGroup");


// A null groupName is still added as a property; what the server makes of it is up to the server.
request.addProperty("groupName",groupName);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteGroup",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteGroup",envelope);
   }        

  } catch (Exception exception) {
   // The handler hears of transport and parse errors only; nothing reads the reply here.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Returns at once. The statistics arrive later through Wsdl2CodeFinished under the tag
  * GetDatabaseStatistic, or not at all if the call yields null.
  */
 public void GetDatabaseStatisticAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetDatabaseStatisticAsync( null);
 }

 public void GetDatabaseStatisticAsync( final List<HeaderProperty> headers) throws Exception
 {
  // Unlike the void operations, this task carries a DatabaseStatistics from doInBackground to
  // onPostExecute. Wsdl2CodeFinished therefore fires when the call yields one and is skipped when
  // it returns null after a fault, an empty reply or an error.
  new AsyncTask<Void, Void, DatabaseStatistics>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected DatabaseStatistics doInBackground(Void... params)
   {
    // The result of the blocking call is handed by AsyncTask to onPostExecute on the UI thread.
    return GetDatabaseStatistic(headers);             
   }
   @Override
   protected void onPostExecute(DatabaseStatistics result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     // The operation name lets one handler tell apart results that arrive through the same
     // callback.
     eventHandler.Wsdl2CodeFinished("GetDatabaseStatistic", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public DatabaseStatistics GetDatabaseStatistic()
 {
  // Null headers select the plain transport call.
  return GetDatabaseStatistic( null);
 }

 public DatabaseStatistics GetDatabaseStatistic( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // This operation takes no parameters, so the request element stays empty.
  SoapObject request=new SoapObject("http://tempuri.org/","GetDatabaseStatistic");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    // The SOAPAction value and the operation name built above must name the same operation.
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetDatabaseStatistic",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetDatabaseStatistic",envelope);
   }        
   // Once call returns, bodyIn holds the parsed body: a SoapFault when the server answered with a
   // fault, otherwise the response wrapper object.
   Object retObj= envelope.bodyIn;
   // A fault is not thrown. Its faultstring is wrapped in a plain Exception for the handler, and
   // control falls through to return null.
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    // If the body is some other type, this cast throws ClassCastException, which the catch below
    // reports like a transport error.
    SoapObject result=(SoapObject)retObj;
    // An empty wrapper is treated like a fault but without any callback. Example: a reply wrapper
    // with no children has a count of 0, skips the conversion and returns null silently.
    if ( result.getPropertyCount() > 0) {
     // Property 0 is the first child of the wrapper, the returned value. It must be a complex
     // element, or the cast throws and the catch reports it.
     SoapObject j =(SoapObject) result.getProperty(0);
     // Turning the element into the typed result is left to the DatabaseStatistics constructor.
     DatabaseStatistics resultVariable = new DatabaseStatistics(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Reached after a fault, an empty reply or a caught exception. Callers must treat null as
  // failure; the reason has already gone to the handler in the first and last cases.
  return null;
 }

 /**
  * alarmID travels with its own alarmIDSpecified flag. Both are passed along unchanged, and the
  * flag is never derived from the value.
  */
 public void GetCandidatesAsync( final int alarmID, final boolean alarmIDSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetCandidatesAsync( alarmID, alarmIDSpecified,  null);
 }

 public void GetCandidatesAsync( final int alarmID, final boolean alarmIDSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The VectorCandidate result flows from the worker to the UI thread. A null result, which marks
  // failure, suppresses Wsdl2CodeFinished.
  new AsyncTask<Void, Void, VectorCandidate>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorCandidate doInBackground(Void... params)
   {
    // Returns whatever GetCandidates yields, null included, for onPostExecute to test.
    return GetCandidates(alarmID, alarmIDSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorCandidate result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetCandidates", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorCandidate GetCandidates( int alarmID, boolean alarmIDSpecified)
 {
  // Null headers select the plain transport call.
  return GetCandidates( alarmID, alarmIDSpecified,  null);
 }

 public VectorCandidate GetCandidates( int alarmID, boolean alarmIDSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetCandidates");


// The int and its flag are both added every time. ksoap2 writes the int as decimal text and the
// boolean as true or false, so passing false for the flag still sends alarmID's value.
request.addProperty("alarmID",alarmID);
request.addProperty("alarmIDSpecified",alarmIDSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetCandidates",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetCandidates",envelope);
   }        
   Object retObj= envelope.bodyIn;
   // Fault handling matches GetDatabaseStatistic: the fault text goes to the handler and the
   // method returns null.
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    // No child means no candidate object; the method returns null rather than an empty
    // VectorCandidate.
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The whole first child is passed to VectorCandidate, which owns the reading of its entries.
     VectorCandidate resultVariable = new VectorCandidate(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * Three thresholds, each paired with its Specified flag, in the order detection, identification,
  * quality. The four overloads pass these positionally, and values and flags alternate as int,
  * boolean, so a swapped pair of ints would compile unnoticed.
  */
 public void ChangeSettingsAsync( final int detectionThreshold, final boolean detectionThresholdSpecified, final int identificationThreshold, final boolean identificationThresholdSpecified, final int qualityThreshold, final boolean qualityThresholdSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  ChangeSettingsAsync( detectionThreshold, detectionThresholdSpecified, identificationThreshold, identificationThresholdSpecified, qualityThreshold, qualityThresholdSpecified,  null);
 }

 public void ChangeSettingsAsync( final int detectionThreshold, final boolean detectionThresholdSpecified, final int identificationThreshold, final boolean identificationThresholdSpecified, final int qualityThreshold, final boolean qualityThresholdSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // ChangeSettings returns nothing, so this task signals only start and end. A rejected setting
  // shows up only if it raises an exception in the call.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    // Seven arguments are passed straight through in declaration order.
    ChangeSettings(detectionThreshold, detectionThresholdSpecified, identificationThreshold, identificationThresholdSpecified, qualityThreshold, qualityThresholdSpecified, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("ChangeSettings", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void ChangeSettings( int detectionThreshold,  boolean detectionThresholdSpecified,  int identificationThreshold,  boolean identificationThresholdSpecified,  int qualityThreshold,  boolean qualityThresholdSpecified)
 {
  // Null headers select the plain transport call.
  ChangeSettings( detectionThreshold, detectionThresholdSpecified, identificationThreshold, identificationThresholdSpecified, qualityThreshold, qualityThresholdSpecified,  null);
 }

 public void ChangeSettings( int detectionThreshold,  boolean detectionThresholdSpecified,  int identificationThreshold,  boolean identificationThresholdSpecified,  int qualityThreshold,  boolean qualityThresholdSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","ChangeSettings");


// Pairs are added value first, flag second, giving six elements in a fixed order. Example:
// detection 40 with its flag true and the other two flags false still sends all six elements, with
// the unflagged values as given.
request.addProperty("detectionThreshold",detectionThreshold);
request.addProperty("detectionThresholdSpecified",detectionThresholdSpecified);
request.addProperty("identificationThreshold",identificationThreshold);
request.addProperty("identificationThresholdSpecified",identificationThresholdSpecified);
request.addProperty("qualityThreshold",qualityThreshold);
request.addProperty("qualityThresholdSpecified",qualityThresholdSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ChangeSettings",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ChangeSettings",envelope);
   }        

  } catch (Exception exception) {
   // Only exceptions from the call are reported; the reply body is not read.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * The Camera object is captured as is; changes made to it before the background thread serializes
  * it may be sent.
  */
 public void AddCameraAsync( final Camera camera) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  AddCameraAsync( camera,  null);
 }

 public void AddCameraAsync( final Camera camera, final List<HeaderProperty> headers) throws Exception
 {
  // The Void result keeps Wsdl2CodeFinished from firing, so completion shows up as the end
  // callback with no exception before it.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    AddCamera(camera, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("AddCamera", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void AddCamera(Camera camera)
 {
  AddCamera( camera,  null);
 }

 public void AddCamera(Camera camera, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","AddCamera");


                                // Registers Camera under the qualified name tempuri camera, the
                                // same name the property below uses, so the serializer knows the
                                // class for that element.
                                envelope.addMapping("http://tempuri.org/", "camera", new Camera().getClass()); 
// The object is handed to ksoap2 as a complex property and serialized when call writes the
// envelope.
request.addProperty("camera",camera);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/AddCamera",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/AddCamera",envelope);
   }        

  } catch (Exception exception) {
   // Transport, serialization and parse errors all land here; the reply body is not examined.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Rejects a missing handler before any background work is queued.
  */
 public void AddMediaAsync( final Media media) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  AddMediaAsync( media,  null);
 }

 public void AddMediaAsync( final Media media, final List<HeaderProperty> headers) throws Exception
 {
  // Media upload follows the AddCamera life cycle: start, blocking AddMedia on a worker, end, with
  // no finished callback for the Void result.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    AddMedia(media, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("AddMedia", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void AddMedia(Media media)
 {
  AddMedia( media,  null);
 }

 public void AddMedia(Media media, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","AddMedia");


                                // Media gets its own mapping under the element name media; the
                                // no-argument instance only supplies the class.
                                envelope.addMapping("http://tempuri.org/", "media", new Media().getClass()); 
// Serialized during call, on whichever thread runs this method.
request.addProperty("media",media);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/AddMedia",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/AddMedia",envelope);
   }        

  } catch (Exception exception) {
   // The handler is told of the failure; the caller of AddMedia sees no return value either way.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * The new camera data comes first and the old identifier second, the reverse of UpdateGroup,
  * where the old name leads.
  */
 public void UpdateCameraAsync( final Camera cameraInfo, final String oldCameraId) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  UpdateCameraAsync( cameraInfo, oldCameraId,  null);
 }

 public void UpdateCameraAsync( final Camera cameraInfo, final String oldCameraId, final List<HeaderProperty> headers) throws Exception
 {
  // Void task: success shows up only as the end callback with no exception before it.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    // Argument order matches the declaration: cameraInfo, then oldCameraId.
    UpdateCamera(cameraInfo, oldCameraId, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("UpdateCamera", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void UpdateCamera( Camera cameraInfo,  String oldCameraId)
 {
  UpdateCamera( cameraInfo, oldCameraId,  null);
 }

 public void UpdateCamera( Camera cameraInfo,  String oldCameraId, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","UpdateCamera");


                                // The mapping name here is cameraInfo, not camera as in AddCamera,
                                // because it follows this operation's property name.
                                envelope.addMapping("http://tempuri.org/", "cameraInfo", new Camera().getClass()); 
request.addProperty("cameraInfo",cameraInfo);
// oldCameraId is written after cameraInfo, a plain string with no mapping.
request.addProperty("oldCameraId",oldCameraId);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateCamera",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateCamera",envelope);
   }        

  } catch (Exception exception) {
   // Only thrown exceptions are reported; the reply body is ignored for this operation.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Same argument order as UpdateCamera: new object first, old identifier second.
  */
 public void UpdateMediaAsync( final Media mediaInfo, final String oldMediaId) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  UpdateMediaAsync( mediaInfo, oldMediaId,  null);
 }

 public void UpdateMediaAsync( final Media mediaInfo, final String oldMediaId, final List<HeaderProperty> headers) throws Exception
 {
  // The result is Void; callers learn of failure through the exception callback, delivered from
  // the worker thread.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    UpdateMedia(mediaInfo, oldMediaId, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("UpdateMedia", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void UpdateMedia( Media mediaInfo,  String oldMediaId)
 {
  UpdateMedia( mediaInfo, oldMediaId,  null);
 }

 public void UpdateMedia( Media mediaInfo,  String oldMediaId, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","UpdateMedia");


                                // mediaInfo is mapped to Media under its own element name; it must
                                // match the property name below.
                                envelope.addMapping("http://tempuri.org/", "mediaInfo", new Media().getClass()); 
request.addProperty("mediaInfo",mediaInfo);
// The old identifier follows the new media object in the body.
request.addProperty("oldMediaId",oldMediaId);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateMedia",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateMedia",envelope);
   }        

  } catch (Exception exception) {
   // Errors go to the handler if set; none is thrown to the caller.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * One string identifies the source; StartSource and StopSource take the same sourceId form.
  */
 public void DeleteSourceAsync( final String sourceId) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  DeleteSourceAsync( sourceId,  null);
 }

 public void DeleteSourceAsync( final String sourceId, final List<HeaderProperty> headers) throws Exception
 {
  // Void task with the shared life cycle: start, background DeleteSource, end.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    DeleteSource(sourceId, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("DeleteSource", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void DeleteSource( String sourceId)
 {
  DeleteSource( sourceId,  null);
 }

 public void DeleteSource( String sourceId, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","DeleteSource");


// A single string property; no class mapping is needed.
request.addProperty("sourceId",sourceId);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteSource",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteSource",envelope);
   }        

  } catch (Exception exception) {
   // As with the other void calls, only exceptions from the transport or parsing are reported.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * posX and posY each travel with a Specified flag. The five positional parameters must keep the
  * order sourceId, posX, posXSpecified, posY, posYSpecified through every overload.
  */
 public void StartSourceAsync( final String sourceId, final int posX, final boolean posXSpecified, final int posY, final boolean posYSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  StartSourceAsync( sourceId, posX, posXSpecified, posY, posYSpecified,  null);
 }

 public void StartSourceAsync( final String sourceId, final int posX, final boolean posXSpecified, final int posY, final boolean posYSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The background call returns nothing, so this task can only signal start, end and any
  // exception.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    // Arguments flow through unchanged, headers last.
    StartSource(sourceId, posX, posXSpecified, posY, posYSpecified, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("StartSource", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void StartSource( String sourceId,  int posX,  boolean posXSpecified,  int posY,  boolean posYSpecified)
 {
  // Null headers select the plain transport call.
  StartSource( sourceId, posX, posXSpecified, posY, posYSpecified,  null);
 }

 public void StartSource( String sourceId,  int posX,  boolean posXSpecified,  int posY,  boolean posYSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","StartSource");


// Example: sourceId cam1 with posX 100 true and posY 50 true yields five child elements in that
// order, the ints written as 100 and 50.
request.addProperty("sourceId",sourceId);
request.addProperty("posX",posX);
request.addProperty("posXSpecified",posXSpecified);
request.addProperty("posY",posY);
request.addProperty("posYSpecified",posYSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/StartSource",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/StartSource",envelope);
   }        

  } catch (Exception exception) {
   // The reply is not read, so a start the server declines is only visible if the call throws.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Guards the handler as every Async entry point does.
  */
 public void StopSourceAsync( final String sourceId) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  StopSourceAsync( sourceId,  null);
 }

 public void StopSourceAsync( final String sourceId, final List<HeaderProperty> headers) throws Exception
 {
  // Void task; see StartSourceAsync for the callback order.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    StopSource(sourceId, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("StopSource", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void StopSource( String sourceId)
 {
  StopSource( sourceId,  null);
 }

 public void StopSource( String sourceId, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","StopSource");


// sourceId is the only parameter, sent as text.
request.addProperty("sourceId",sourceId);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/StopSource",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/StopSource",envelope);
   }        

  } catch (Exception exception) {
   // Exceptions go to the handler on the calling thread and are printed.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * uniqueID and deviceName keep this order in all four overloads; both are strings, so swapping
  * them would compile.
  */
 public void LogInAsync( final String uniqueID, final String deviceName) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  LogInAsync( uniqueID, deviceName,  null);
 }

 public void LogInAsync( final String uniqueID, final String deviceName, final List<HeaderProperty> headers) throws Exception
 {
  // LogIn returns nothing, so the only signals are start, end and any exception.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    LogIn(uniqueID, deviceName, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("LogIn", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void LogIn( String uniqueID,  String deviceName)
 {
  LogIn( uniqueID, deviceName,  null);
 }

 public void LogIn( String uniqueID,  String deviceName, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","LogIn");


// uniqueID is written first, deviceName second; both are sent as given.
request.addProperty("uniqueID",uniqueID);
request.addProperty("deviceName",deviceName);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/LogIn",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/LogIn",envelope);
   }        

  } catch (Exception exception) {
   // The reply is not read; only a thrown exception tells the caller that the request did not
   // complete.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Takes only uniqueID, the same kind of identifier LogIn sends first.
  */
 public void LogOutAsync( final String uniqueID) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  LogOutAsync( uniqueID,  null);
 }

 public void LogOutAsync( final String uniqueID, final List<HeaderProperty> headers) throws Exception
 {
  // Void task with the shared start and end callbacks.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    LogOut(uniqueID, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("LogOut", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void LogOut( String uniqueID)
 {
  LogOut( uniqueID,  null);
 }

 public void LogOut( String uniqueID, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","LogOut");


// The single identifier is the whole request body.
request.addProperty("uniqueID",uniqueID);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/LogOut",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/LogOut",envelope);
   }        

  } catch (Exception exception) {
   // Only exceptions are reported for this operation.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * The device list arrives later through Wsdl2CodeFinished as a VectorString.
  */
 public void ListBioIDDevicesAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  ListBioIDDevicesAsync( null);
 }

 public void ListBioIDDevicesAsync( final List<HeaderProperty> headers) throws Exception
 {
  // A null list, meaning failure, suppresses Wsdl2CodeFinished; the end callback still fires.
  new AsyncTask<Void, Void, VectorString>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorString doInBackground(Void... params)
   {
    return ListBioIDDevices(headers);             
   }
   @Override
   protected void onPostExecute(VectorString result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("ListBioIDDevices", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorString ListBioIDDevices()
 {
  return ListBioIDDevices( null);
 }

 public VectorString ListBioIDDevices( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // No parameters, so the request element is empty.
  SoapObject request=new SoapObject("http://tempuri.org/","ListBioIDDevices");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListBioIDDevices",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListBioIDDevices",envelope);
   }        
   // Result parsing follows the shared pattern: fault to handler, empty wrapper to null, first
   // child to the typed result.
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // VectorString is built from the first child, a complex list element.
     VectorString resultVariable = new VectorString(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Null covers fault, empty reply and caught exception alike.
  return null;
 }

 /**
  * al_id travels with al_idSpecified. The next three operations take the same pair and differ in
  * what they return.
  */
 public void GetFrameImageAsync( final int al_id, final boolean al_idSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetFrameImageAsync( al_id, al_idSpecified,  null);
 }

 public void GetFrameImageAsync( final int al_id, final boolean al_idSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The task result is a VectorByte; null after a failure skips Wsdl2CodeFinished.
  new AsyncTask<Void, Void, VectorByte>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorByte doInBackground(Void... params)
   {
    return GetFrameImage(al_id, al_idSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorByte result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetFrameImage", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorByte GetFrameImage( int al_id, boolean al_idSpecified)
 {
  return GetFrameImage( al_id, al_idSpecified,  null);
 }

 public VectorByte GetFrameImage( int al_id, boolean al_idSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetFrameImage");


// Both the id and its flag are added, in that order.
request.addProperty("al_id",al_id);
request.addProperty("al_idSpecified",al_idSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetFrameImage",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetFrameImage",envelope);
   }        
   // bodyIn is read only after call returns normally; a thrown exception skips straight to the
   // catch.
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     // Unlike the list results, the image arrives as one text value, so property 0 is taken as a
     // SoapPrimitive. A complex child here would throw ClassCastException and be reported by the
     // catch.
     SoapPrimitive j =(SoapPrimitive)result.getProperty(0);
     // The primitive is handed to VectorByte as is; its text is not read here.
     VectorByte resultVariable = new VectorByte(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Null after a fault, an empty wrapper or an error.
  return null;
 }

 public void GetAlarmFacesAsync( final int al_id, final boolean al_idSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetAlarmFacesAsync( al_id, al_idSpecified,  null);
 }

 public void GetAlarmFacesAsync( final int al_id, final boolean al_idSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // Delivers an ImageList to Wsdl2CodeFinished on success.
  new AsyncTask<Void, Void, ImageList>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected ImageList doInBackground(Void... params)
   {
    return GetAlarmFaces(al_id, al_idSpecified, headers);             
   }
   @Override
   protected void onPostExecute(ImageList result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetAlarmFaces", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public ImageList GetAlarmFaces( int al_id, boolean al_idSpecified)
 {
  return GetAlarmFaces( al_id, al_idSpecified,  null);
 }

 public ImageList GetAlarmFaces( int al_id, boolean al_idSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetAlarmFaces");


// Same id and flag pair as GetFrameImage.
request.addProperty("al_id",al_id);
request.addProperty("al_idSpecified",al_idSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmFaces",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmFaces",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     // The faces come back as a complex list converted by ImageList, the same type EnrollUser and
     // UpdateUser send.
     SoapObject j =(SoapObject) result.getProperty(0);
     ImageList resultVariable = new ImageList(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Null signals failure to the Async wrapper, which then skips the finished callback.
  return null;
 }

 public void GetAlarmFacesWithScoreAsync( final int al_id, final boolean al_idSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetAlarmFacesWithScoreAsync( al_id, al_idSpecified,  null);
 }

 public void GetAlarmFacesWithScoreAsync( final int al_id, final boolean al_idSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The result type is VectorFaceInfo rather than ImageList; the handler receives it under the tag
  // GetAlarmFacesWithScore.
  new AsyncTask<Void, Void, VectorFaceInfo>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorFaceInfo doInBackground(Void... params)
   {
    return GetAlarmFacesWithScore(al_id, al_idSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorFaceInfo result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetAlarmFacesWithScore", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorFaceInfo GetAlarmFacesWithScore( int al_id, boolean al_idSpecified)
 {
  return GetAlarmFacesWithScore( al_id, al_idSpecified,  null);
 }

 public VectorFaceInfo GetAlarmFacesWithScore( int al_id, boolean al_idSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetAlarmFacesWithScore");


// Request shape is identical to GetAlarmFaces; only the operation name and action differ.
request.addProperty("al_id",al_id);
request.addProperty("al_idSpecified",al_idSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmFacesWithScore",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmFacesWithScore",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // VectorFaceInfo receives the complex first child.
     VectorFaceInfo resultVariable = new VectorFaceInfo(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * This operation and the two below send the same id and idSpecified pair and each return a
  * VectorInt32; only the operation name and action differ.
  */
 public void GetAlarmIDSinceAsync( final int id, final boolean idSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetAlarmIDSinceAsync( id, idSpecified,  null);
 }

 public void GetAlarmIDSinceAsync( final int id, final boolean idSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // VectorInt32 result; null marks failure and skips Wsdl2CodeFinished.
  new AsyncTask<Void, Void, VectorInt32>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorInt32 doInBackground(Void... params)
   {
    return GetAlarmIDSince(id, idSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorInt32 result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetAlarmIDSince", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorInt32 GetAlarmIDSince( int id, boolean idSpecified)
 {
  return GetAlarmIDSince( id, idSpecified,  null);
 }

 public VectorInt32 GetAlarmIDSince( int id, boolean idSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetAlarmIDSince");


// id and its flag, in that order, form the request.
request.addProperty("id",id);
request.addProperty("idSpecified",idSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmIDSince",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmIDSince",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The list of alarm IDs is built from the first child by VectorInt32.
     VectorInt32 resultVariable = new VectorInt32(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetIdentificationAlarmIDSinceAsync( final int id, final boolean idSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetIdentificationAlarmIDSinceAsync( id, idSpecified,  null);
 }

 public void GetIdentificationAlarmIDSinceAsync( final int id, final boolean idSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // Same task shape as GetAlarmIDSinceAsync, with its own result tag.
  new AsyncTask<Void, Void, VectorInt32>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorInt32 doInBackground(Void... params)
   {
    return GetIdentificationAlarmIDSince(id, idSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorInt32 result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetIdentificationAlarmIDSince", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorInt32 GetIdentificationAlarmIDSince( int id, boolean idSpecified)
 {
  return GetIdentificationAlarmIDSince( id, idSpecified,  null);
 }

 public VectorInt32 GetIdentificationAlarmIDSince( int id, boolean idSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetIdentificationAlarmIDSince");


// Same two elements as GetAlarmIDSince; the operation name picks the alarm kind.
request.addProperty("id",id);
request.addProperty("idSpecified",idSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetIdentificationAlarmIDSince",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetIdentificationAlarmIDSince",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // First child converted to VectorInt32, as for the other ID lists.
     VectorInt32 resultVariable = new VectorInt32(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetDetectionAlarmIDSinceAsync( final int id, final boolean idSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetDetectionAlarmIDSinceAsync( id, idSpecified,  null);
 }

 public void GetDetectionAlarmIDSinceAsync( final int id, final boolean idSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // VectorInt32 task delivered under the tag GetDetectionAlarmIDSince.
  new AsyncTask<Void, Void, VectorInt32>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorInt32 doInBackground(Void... params)
   {
    return GetDetectionAlarmIDSince(id, idSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorInt32 result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetDetectionAlarmIDSince", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorInt32 GetDetectionAlarmIDSince( int id, boolean idSpecified)
 {
  return GetDetectionAlarmIDSince( id, idSpecified,  null);
 }

 public VectorInt32 GetDetectionAlarmIDSince( int id, boolean idSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetDetectionAlarmIDSince");


// Same request body as the two IDSince variants above.
request.addProperty("id",id);
request.addProperty("idSpecified",idSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetDetectionAlarmIDSince",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetDetectionAlarmIDSince",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // Returns the ID list, or falls through to null when the wrapper is empty.
     VectorInt32 resultVariable = new VectorInt32(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * Two value and flag pairs: alarmId with alarmIdSpecified, and withFrame with withFrameSpecified.
  * Three of the four parameters are boolean and adjacent, so a swap among them compiles without
  * warning.
  */
 public void GetAlarmAsync( final int alarmId, final boolean alarmIdSpecified, final boolean withFrame, final boolean withFrameSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetAlarmAsync( alarmId, alarmIdSpecified, withFrame, withFrameSpecified,  null);
 }

 public void GetAlarmAsync( final int alarmId, final boolean alarmIdSpecified, final boolean withFrame, final boolean withFrameSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The alarm object is handed to Wsdl2CodeFinished only when GetAlarm yields one.
  new AsyncTask<Void, Void, BioSurveillanceAlarm>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected BioSurveillanceAlarm doInBackground(Void... params)
   {
    return GetAlarm(alarmId, alarmIdSpecified, withFrame, withFrameSpecified, headers);             
   }
   @Override
   protected void onPostExecute(BioSurveillanceAlarm result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetAlarm", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public BioSurveillanceAlarm GetAlarm( int alarmId, boolean alarmIdSpecified, boolean withFrame, boolean withFrameSpecified)
 {
  return GetAlarm( alarmId, alarmIdSpecified, withFrame, withFrameSpecified,  null);
 }

 public BioSurveillanceAlarm GetAlarm( int alarmId, boolean alarmIdSpecified, boolean withFrame, boolean withFrameSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetAlarm");


// Four elements: the id and its flag, then withFrame and its flag. The flags are sent as given and
// never derived.
request.addProperty("alarmId",alarmId);
request.addProperty("alarmIdSpecified",alarmIdSpecified);
request.addProperty("withFrame",withFrame);
request.addProperty("withFrameSpecified",withFrameSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarm",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarm",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // BioSurveillanceAlarm is constructed from the first child; whether a frame is inside depends
     // on the reply.
     BioSurveillanceAlarm resultVariable = new BioSurveillanceAlarm(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Null after any failure, so the Async wrapper skips the finished callback.
  return null;
 }

 /**
  * keyword alone has no flag; each later value is followed by its Specified flag. Dates and times
  * are plain strings, passed through with no parsing or formatting, so they must already be in the
  * form the service reads.
  */
 public void GetAlarmIDsWithFilterAsync( final String keyword, final String startDate, final boolean startDateSpecified, final String endDate, final boolean endDateSpecified, final String startTime, final boolean startTimeSpecified, final String endTime, final boolean endTimeSpecified, final boolean detection, final boolean detectionSpecified, final boolean identification, final boolean identificationSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetAlarmIDsWithFilterAsync( keyword, startDate, startDateSpecified, endDate, endDateSpecified, startTime, startTimeSpecified, endTime, endTimeSpecified, detection, detectionSpecified, identification, identificationSpecified,  null);
 }

 public void GetAlarmIDsWithFilterAsync( final String keyword, final String startDate, final boolean startDateSpecified, final String endDate, final boolean endDateSpecified, final String startTime, final boolean startTimeSpecified, final String endTime, final boolean endTimeSpecified, final boolean detection, final boolean detectionSpecified, final boolean identification, final boolean identificationSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // Thirteen filter arguments are captured as finals and passed through to GetAlarmIDsWithFilter.
  new AsyncTask<Void, Void, VectorInt32>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorInt32 doInBackground(Void... params)
   {
    return GetAlarmIDsWithFilter(keyword, startDate, startDateSpecified, endDate, endDateSpecified, startTime, startTimeSpecified, endTime, endTimeSpecified, detection, detectionSpecified, identification, identificationSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorInt32 result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetAlarmIDsWithFilter", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorInt32 GetAlarmIDsWithFilter( String keyword,  String startDate,  boolean startDateSpecified,  String endDate,  boolean endDateSpecified,  String startTime,  boolean startTimeSpecified,  String endTime,  boolean endTimeSpecified,  boolean detection,  boolean detectionSpecified,  boolean identification,  boolean identificationSpecified)
 {
  return GetAlarmIDsWithFilter( keyword, startDate, startDateSpecified, endDate, endDateSpecified, startTime, startTimeSpecified, endTime, endTimeSpecified, detection, detectionSpecified, identification, identificationSpecified,  null);
 }

 public VectorInt32 GetAlarmIDsWithFilter( String keyword,  String startDate,  boolean startDateSpecified,  String endDate,  boolean endDateSpecified,  String startTime,  boolean startTimeSpecified,  String endTime,  boolean endTimeSpecified,  boolean detection,  boolean detectionSpecified,  boolean identification,  boolean identificationSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetAlarmIDsWithFilter");


// Thirteen elements in parameter order. Example: keyword door, dates and times with false flags,
// detection true with flag true and identification false with flag true sends every element, the
// unflagged strings included.
request.addProperty("keyword",keyword);
request.addProperty("startDate",startDate);
request.addProperty("startDateSpecified",startDateSpecified);
request.addProperty("endDate",endDate);
request.addProperty("endDateSpecified",endDateSpecified);
request.addProperty("startTime",startTime);
request.addProperty("startTimeSpecified",startTimeSpecified);
request.addProperty("endTime",endTime);
request.addProperty("endTimeSpecified",endTimeSpecified);
request.addProperty("detection",detection);
request.addProperty("detectionSpecified",detectionSpecified);
request.addProperty("identification",identification);
request.addProperty("identificationSpecified",identificationSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmIDsWithFilter",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetAlarmIDsWithFilter",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // Matching IDs come back as a VectorInt32 built from the first child.
     VectorInt32 resultVariable = new VectorInt32(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * Takes GetAlarmIDsWithFilter's thirteen filter arguments in the same order, followed by offset,
  * size and total, each with a flag: 19 positional parameters that must line up through every
  * overload.
  */
 public void SearchAlarmIDsAsync( final String keyword, final String startDate, final boolean startDateSpecified, final String endDate, final boolean endDateSpecified, final String startTime, final boolean startTimeSpecified, final String endTime, final boolean endTimeSpecified, final boolean detection, final boolean detectionSpecified, final boolean identification, final boolean identificationSpecified, final int offset, final boolean offsetSpecified, final int size, final boolean sizeSpecified, final int total, final boolean totalSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  SearchAlarmIDsAsync( keyword, startDate, startDateSpecified, endDate, endDateSpecified, startTime, startTimeSpecified, endTime, endTimeSpecified, detection, detectionSpecified, identification, identificationSpecified, offset, offsetSpecified, size, sizeSpecified, total, totalSpecified,  null);
 }

 public void SearchAlarmIDsAsync( final String keyword, final String startDate, final boolean startDateSpecified, final String endDate, final boolean endDateSpecified, final String startTime, final boolean startTimeSpecified, final String endTime, final boolean endTimeSpecified, final boolean detection, final boolean detectionSpecified, final boolean identification, final boolean identificationSpecified, final int offset, final boolean offsetSpecified, final int size, final boolean sizeSpecified, final int total, final boolean totalSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The VectorInt32 result reaches Wsdl2CodeFinished under the tag SearchAlarmIDs when non-null.
  new AsyncTask<Void, Void, VectorInt32>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorInt32 doInBackground(Void... params)
   {
    return SearchAlarmIDs(keyword, startDate, startDateSpecified, endDate, endDateSpecified, startTime, startTimeSpecified, endTime, endTimeSpecified, detection, detectionSpecified, identification, identificationSpecified, offset, offsetSpecified, size, sizeSpecified, total, totalSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorInt32 result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("SearchAlarmIDs", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorInt32 SearchAlarmIDs( String keyword,  String startDate,  boolean startDateSpecified,  String endDate,  boolean endDateSpecified,  String startTime,  boolean startTimeSpecified,  String endTime,  boolean endTimeSpecified,  boolean detection,  boolean detectionSpecified,  boolean identification,  boolean identificationSpecified,  int offset,  boolean offsetSpecified,  int size,  boolean sizeSpecified,  int total,  boolean totalSpecified)
 {
  return SearchAlarmIDs( keyword, startDate, startDateSpecified, endDate, endDateSpecified, startTime, startTimeSpecified, endTime, endTimeSpecified, detection, detectionSpecified, identification, identificationSpecified, offset, offsetSpecified, size, sizeSpecified, total, totalSpecified,  null);
 }

 public VectorInt32 SearchAlarmIDs( String keyword,  String startDate,  boolean startDateSpecified,  String endDate,  boolean endDateSpecified,  String startTime,  boolean startTimeSpecified,  String endTime,  boolean endTimeSpecified,  boolean detection,  boolean detectionSpecified,  boolean identification,  boolean identificationSpecified,  int offset,  boolean offsetSpecified,  int size,  boolean sizeSpecified,  int total,  boolean totalSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","SearchAlarmIDs");


// The filter elements come first, in the same order as GetAlarmIDsWithFilter.
request.addProperty("keyword",keyword);
request.addProperty("startDate",startDate);
request.addProperty("startDateSpecified",startDateSpecified);
request.addProperty("endDate",endDate);
request.addProperty("endDateSpecified",endDateSpecified);
request.addProperty("startTime",startTime);
request.addProperty("startTimeSpecified",startTimeSpecified);
request.addProperty("endTime",endTime);
request.addProperty("endTimeSpecified",endTimeSpecified);
request.addProperty("detection",detection);
request.addProperty("detectionSpecified",detectionSpecified);
request.addProperty("identification",identification);
request.addProperty("identificationSpecified",identificationSpecified);
// The offset, size and total pairs follow the filter, so the body holds 19 children in all.
request.addProperty("offset",offset);
request.addProperty("offsetSpecified",offsetSpecified);
request.addProperty("size",size);
request.addProperty("sizeSpecified",sizeSpecified);
request.addProperty("total",total);
request.addProperty("totalSpecified",totalSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/SearchAlarmIDs",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/SearchAlarmIDs",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child becomes the ID list; an empty wrapper returns null instead.
     VectorInt32 resultVariable = new VectorInt32(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * name selects the group whose details are fetched.
  */
 public void GetGroupInfoAsync( final String name) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetGroupInfoAsync( name,  null);
 }

 public void GetGroupInfoAsync( final String name, final List<HeaderProperty> headers) throws Exception
 {
  // The GroupInfo result flows to onPostExecute; null skips the finished callback.
  new AsyncTask<Void, Void, GroupInfo>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected GroupInfo doInBackground(Void... params)
   {
    return GetGroupInfo(name, headers);             
   }
   @Override
   protected void onPostExecute(GroupInfo result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetGroupInfo", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public GroupInfo GetGroupInfo( String name)
 {
  return GetGroupInfo( name,  null);
 }

 public GroupInfo GetGroupInfo( String name, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetGroupInfo");


// Only the group name is sent.
request.addProperty("name",name);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetGroupInfo",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetGroupInfo",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // This GroupInfo is built from the reply through its SoapObject constructor, whereas
     // InsertGroup and UpdateGroup send one through a class mapping.
     GroupInfo resultVariable = new GroupInfo(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * image and settings are captured for the background call; neither is checked for null here.
  */
 public void DetectFacesAsync( final VectorByte image, final DetectionSettings settings) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  DetectFacesAsync( image, settings,  null);
 }

 public void DetectFacesAsync( final VectorByte image, final DetectionSettings settings, final List<HeaderProperty> headers) throws Exception
 {
  // The face details reach Wsdl2CodeFinished as a VectorFaceDetails when detection yields a
  // result.
  new AsyncTask<Void, Void, VectorFaceDetails>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorFaceDetails doInBackground(Void... params)
   {
    return DetectFaces(image, settings, headers);             
   }
   @Override
   protected void onPostExecute(VectorFaceDetails result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("DetectFaces", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorFaceDetails DetectFaces(VectorByte image, DetectionSettings settings)
 {
  return DetectFaces( image, settings,  null);
 }

 public VectorFaceDetails DetectFaces(VectorByte image, DetectionSettings settings, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","DetectFaces");


                                // Only settings gets a class mapping; the image is not sent as a
                                // mapped object.
                                envelope.addMapping("http://tempuri.org/", "settings", new DetectionSettings().getClass()); 
// The image is added as its toString text, so its form on the wire is whatever VectorByte produces
// there. A null image throws NullPointerException on this line, before the try block, and the
// exception reaches the caller instead of the handler.
request.addProperty("image",image.toString());
// settings is serialized under the mapping registered above.
request.addProperty("settings",settings);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DetectFaces",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DetectFaces",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // VectorFaceDetails receives the complex first child.
     VectorFaceDetails resultVariable = new VectorFaceDetails(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * subjectCode names the subject to check; the verdict is not returned to the caller.
  */
 public void VerifySubjectAsync( final String subjectCode) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  VerifySubjectAsync( subjectCode,  null);
 }

 public void VerifySubjectAsync( final String subjectCode, final List<HeaderProperty> headers) throws Exception
 {
  // Void task: only start, end and any exception callbacks reach the handler.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    VerifySubject(subjectCode, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("VerifySubject", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void VerifySubject( String subjectCode)
 {
  VerifySubject( subjectCode,  null);
 }

 public void VerifySubject( String subjectCode, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","VerifySubject");


// The element is subjectCode in lower camel case here, while DeleteUser, GetUserInfo and
// GetUserPhotos send SubjectCode.
request.addProperty("subjectCode",subjectCode);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/VerifySubject",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/VerifySubject",envelope);
   }        

  } catch (Exception exception) {
   // The reply is not read, so only exceptions are reported.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Two images in a fixed order: trainingImage first, testImage second.
  */
 public void VerifyImagesAsync( final VectorByte trainingImage, final VectorByte testImage) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  VerifyImagesAsync( trainingImage, testImage,  null);
 }

 public void VerifyImagesAsync( final VectorByte trainingImage, final VectorByte testImage, final List<HeaderProperty> headers) throws Exception
 {
  // Void task; the comparison outcome is not carried back to the handler.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    VerifyImages(trainingImage, testImage, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("VerifyImages", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void VerifyImages(VectorByte trainingImage, VectorByte testImage)
 {
  VerifyImages( trainingImage, testImage,  null);
 }

 public void VerifyImages(VectorByte trainingImage, VectorByte testImage, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","VerifyImages");


// Both images go as their toString text, training first. A null image throws before the try block,
// so the exception escapes instead of reaching the handler.
request.addProperty("trainingImage",trainingImage.toString());
request.addProperty("testImage",testImage.toString());
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/VerifyImages",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/VerifyImages",envelope);
   }        

  } catch (Exception exception) {
   // Only transport and parse exceptions are reported here.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * The candidate limit travels with its Specified flag, both passed through unchanged.
  */
 public void IdentifySubjectAsync( final int maxNumberOfCandidates, final boolean maxNumberOfCandidatesSpecified) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  IdentifySubjectAsync( maxNumberOfCandidates, maxNumberOfCandidatesSpecified,  null);
 }

 public void IdentifySubjectAsync( final int maxNumberOfCandidates, final boolean maxNumberOfCandidatesSpecified, final List<HeaderProperty> headers) throws Exception
 {
  // The result type is a list of string and double pairs; null after failure skips
  // Wsdl2CodeFinished.
  new AsyncTask<Void, Void, VectorKeyValuePairOfstringdouble>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorKeyValuePairOfstringdouble doInBackground(Void... params)
   {
    return IdentifySubject(maxNumberOfCandidates, maxNumberOfCandidatesSpecified, headers);             
   }
   @Override
   protected void onPostExecute(VectorKeyValuePairOfstringdouble result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("IdentifySubject", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorKeyValuePairOfstringdouble IdentifySubject( int maxNumberOfCandidates,  boolean maxNumberOfCandidatesSpecified)
 {
  return IdentifySubject( maxNumberOfCandidates, maxNumberOfCandidatesSpecified,  null);
 }

 public VectorKeyValuePairOfstringdouble IdentifySubject( int maxNumberOfCandidates,  boolean maxNumberOfCandidatesSpecified, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","IdentifySubject");


// The limit is written first, then its flag.
request.addProperty("maxNumberOfCandidates",maxNumberOfCandidates);
request.addProperty("maxNumberOfCandidatesSpecified",maxNumberOfCandidatesSpecified);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/IdentifySubject",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/IdentifySubject",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child becomes VectorKeyValuePairOfstringdouble, whose constructor reads the
     // pairs.
     VectorKeyValuePairOfstringdouble resultVariable = new VectorKeyValuePairOfstringdouble(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * The group list arrives later under the tag ListGroups.
  */
 public void ListGroupsAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  ListGroupsAsync( null);
 }

 public void ListGroupsAsync( final List<HeaderProperty> headers) throws Exception
 {
  // Delivers the string pairs only when the call yields them.
  new AsyncTask<Void, Void, VectorKeyValuePairOfstringstring>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorKeyValuePairOfstringstring doInBackground(Void... params)
   {
    return ListGroups(headers);             
   }
   @Override
   protected void onPostExecute(VectorKeyValuePairOfstringstring result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("ListGroups", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorKeyValuePairOfstringstring ListGroups()
 {
  return ListGroups( null);
 }

 public VectorKeyValuePairOfstringstring ListGroups( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // No parameters, so the request element is empty.
  SoapObject request=new SoapObject("http://tempuri.org/","ListGroups");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListGroups",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListGroups",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child becomes VectorKeyValuePairOfstringstring.
     VectorKeyValuePairOfstringstring resultVariable = new VectorKeyValuePairOfstringstring(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * Queues the device listing; the result arrives through the handler.
  */
 public void ListDevicesAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  ListDevicesAsync( null);
 }

 public void ListDevicesAsync( final List<HeaderProperty> headers) throws Exception
 {
  // VectorMobileDevice result; a null result means failure and skips Wsdl2CodeFinished.
  new AsyncTask<Void, Void, VectorMobileDevice>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorMobileDevice doInBackground(Void... params)
   {
    return ListDevices(headers);             
   }
   @Override
   protected void onPostExecute(VectorMobileDevice result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("ListDevices", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorMobileDevice ListDevices()
 {
  return ListDevices( null);
 }

 public VectorMobileDevice ListDevices( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","ListDevices");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListDevices",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListDevices",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child is converted by VectorMobileDevice.
     VectorMobileDevice resultVariable = new VectorMobileDevice(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void ListUpdateUsersAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  ListUpdateUsersAsync( null);
 }

 public void ListUpdateUsersAsync( final List<HeaderProperty> headers) throws Exception
 {
  // Its pairs hold a string and a date-time, as the type name states; null skips the finished
  // callback.
  new AsyncTask<Void, Void, VectorKeyValuePairOfstringdateTime>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorKeyValuePairOfstringdateTime doInBackground(Void... params)
   {
    return ListUpdateUsers(headers);             
   }
   @Override
   protected void onPostExecute(VectorKeyValuePairOfstringdateTime result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("ListUpdateUsers", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorKeyValuePairOfstringdateTime ListUpdateUsers()
 {
  return ListUpdateUsers( null);
 }

 public VectorKeyValuePairOfstringdateTime ListUpdateUsers( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","ListUpdateUsers");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListUpdateUsers",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListUpdateUsers",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The whole first child is handed to VectorKeyValuePairOfstringdateTime for conversion.
     VectorKeyValuePairOfstringdateTime resultVariable = new VectorKeyValuePairOfstringdateTime(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * name, token and comments are all strings in a fixed order, so a swap would compile unnoticed.
  */
 public void InsertDeviceAsync( final String name, final String token, final String comments) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  InsertDeviceAsync( name, token, comments,  null);
 }

 public void InsertDeviceAsync( final String name, final String token, final String comments, final List<HeaderProperty> headers) throws Exception
 {
  // Void task: insertion success is known only by the absence of an exception callback.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    InsertDevice(name, token, comments, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("InsertDevice", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void InsertDevice( String name,  String token,  String comments)
 {
  InsertDevice( name, token, comments,  null);
 }

 public void InsertDevice( String name,  String token,  String comments, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","InsertDevice");


// Three string elements in parameter order. UpdateDevice sends the same three, so the two differ
// only in operation name and action.
request.addProperty("name",name);
request.addProperty("token",token);
request.addProperty("comments",comments);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/InsertDevice",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/InsertDevice",envelope);
   }        

  } catch (Exception exception) {
   // The reply is not read; only exceptions reach the handler.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Same argument list as InsertDeviceAsync.
  */
 public void UpdateDeviceAsync( final String name, final String token, final String comments) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  UpdateDeviceAsync( name, token, comments,  null);
 }

 public void UpdateDeviceAsync( final String name, final String token, final String comments, final List<HeaderProperty> headers) throws Exception
 {
  // Void task with the shared start and end callbacks.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    UpdateDevice(name, token, comments, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("UpdateDevice", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void UpdateDevice( String name,  String token,  String comments)
 {
  UpdateDevice( name, token, comments,  null);
 }

 public void UpdateDevice( String name,  String token,  String comments, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","UpdateDevice");


// Same three elements, in the same order, as InsertDevice.
request.addProperty("name",name);
request.addProperty("token",token);
request.addProperty("comments",comments);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateDevice",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateDevice",envelope);
   }        

  } catch (Exception exception) {
   // Only exceptions thrown by the call are reported.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * token selects the device to fetch.
  */
 public void GetDeviceAsync( final String token) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetDeviceAsync( token,  null);
 }

 public void GetDeviceAsync( final String token, final List<HeaderProperty> headers) throws Exception
 {
  // The MobileDevice result is delivered when non-null.
  new AsyncTask<Void, Void, MobileDevice>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected MobileDevice doInBackground(Void... params)
   {
    return GetDevice(token, headers);             
   }
   @Override
   protected void onPostExecute(MobileDevice result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetDevice", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public MobileDevice GetDevice( String token)
 {
  return GetDevice( token,  null);
 }

 public MobileDevice GetDevice( String token, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetDevice");


// The token is the only element sent.
request.addProperty("token",token);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetDevice",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetDevice",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child becomes a MobileDevice through its SoapObject constructor.
     MobileDevice resultVariable = new MobileDevice(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * Deletes by a list of tokens given as a VectorString.
  */
 public void DeleteDevicesAsync( final VectorString tokens) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  DeleteDevicesAsync( tokens,  null);
 }

 public void DeleteDevicesAsync( final VectorString tokens, final List<HeaderProperty> headers) throws Exception
 {
  // Void task; only start, end and exception callbacks fire.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    DeleteDevices(tokens, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("DeleteDevices", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void DeleteDevices( VectorString tokens)
 {
  DeleteDevices( tokens,  null);
 }

 public void DeleteDevices( VectorString tokens, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","DeleteDevices");


// The list is added as an object with no mapping registered, unlike the complex arguments of
// InsertGroup or AddCamera.
request.addProperty("tokens",tokens);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteDevices",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteDevices",envelope);
   }        

  } catch (Exception exception) {
   // As with the other void calls, the reply body is not examined.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * The service ID arrives later as a String under the tag GetServiceID.
  */
 public void GetServiceIDAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetServiceIDAsync( null);
 }

 public void GetServiceIDAsync( final List<HeaderProperty> headers) throws Exception
 {
  // GetServiceID returns a String, and "" after a failure, so this null check passes even then and
  // Wsdl2CodeFinished receives "" after the exception callback.
  new AsyncTask<Void, Void, String>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected String doInBackground(Void... params)
   {
    return GetServiceID(headers);             
   }
   @Override
   protected void onPostExecute(String result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetServiceID", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public String GetServiceID()
 {
  return GetServiceID( null);
 }

 public String GetServiceID( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // No parameters for this operation.
  SoapObject request=new SoapObject("http://tempuri.org/","GetServiceID");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    // This action names the IBioBasicService interface rather than IBasicBioSurveillanceService;
    // so do the camera queries that follow, up to GetCameraSettings.
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetServiceID",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetServiceID",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if (result.getPropertyCount() > 0)
    {
     // A text result may arrive as a SoapPrimitive or as a String, and both are accepted. The
     // class test uses equals, so only SoapPrimitive itself matches the first branch; any other
     // type falls through.
     Object obj = result.getProperty(0);
     if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
     {
      SoapPrimitive j =(SoapPrimitive) obj;
      // toString on a SoapPrimitive yields its text content.
      String resultVariable = j.toString();                                                                
      return resultVariable;
     }
     else if (obj!= null && obj instanceof String)
     {
      String resultVariable = (String) obj;
      return resultVariable;
     }

    }
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Returns "" rather than null after a fault, an empty wrapper, a null or unexpected property, or
  // an exception, so callers cannot use null to detect failure here.
  return "";
 }

 public void GetActiveCamerasAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetActiveCamerasAsync( null);
 }

 public void GetActiveCamerasAsync( final List<HeaderProperty> headers) throws Exception
 {
  // VectorString result; null after a failure skips Wsdl2CodeFinished.
  new AsyncTask<Void, Void, VectorString>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorString doInBackground(Void... params)
   {
    return GetActiveCameras(headers);             
   }
   @Override
   protected void onPostExecute(VectorString result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetActiveCameras", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorString GetActiveCameras()
 {
  return GetActiveCameras( null);
 }

 public VectorString GetActiveCameras( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetActiveCameras");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    // Routed to the IBioBasicService interface, as GetServiceID is.
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetActiveCameras",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetActiveCameras",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The camera names come back as the complex first child, converted by VectorString.
     VectorString resultVariable = new VectorString(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetInactiveCamerasAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetInactiveCamerasAsync( null);
 }

 public void GetInactiveCamerasAsync( final List<HeaderProperty> headers) throws Exception
 {
  // Same shape as GetActiveCamerasAsync with its own result tag.
  new AsyncTask<Void, Void, VectorString>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorString doInBackground(Void... params)
   {
    return GetInactiveCameras(headers);             
   }
   @Override
   protected void onPostExecute(VectorString result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetInactiveCameras", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorString GetInactiveCameras()
 {
  return GetInactiveCameras( null);
 }

 public VectorString GetInactiveCameras( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetInactiveCameras");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetInactiveCameras",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetInactiveCameras",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child becomes a VectorString; an empty wrapper returns null.
     VectorString resultVariable = new VectorString(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetRunningCamerasAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetRunningCamerasAsync( null);
 }

 public void GetRunningCamerasAsync( final List<HeaderProperty> headers) throws Exception
 {
  // VectorString task delivered under the tag GetRunningCameras.
  new AsyncTask<Void, Void, VectorString>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorString doInBackground(Void... params)
   {
    return GetRunningCameras(headers);             
   }
   @Override
   protected void onPostExecute(VectorString result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetRunningCameras", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorString GetRunningCameras()
 {
  return GetRunningCameras( null);
 }

 public VectorString GetRunningCameras( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetRunningCameras");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetRunningCameras",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetRunningCameras",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // Conversion is the same as for the active and inactive lists.
     VectorString resultVariable = new VectorString(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * cameraName picks the camera whose address is fetched as text.
  */
 public void GetAddressCameraAsync( final String cameraName) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetAddressCameraAsync( cameraName,  null);
 }

 public void GetAddressCameraAsync( final String cameraName, final List<HeaderProperty> headers) throws Exception
 {
  // As with GetServiceID, a failed call returns "" here, not null, so Wsdl2CodeFinished still
  // fires.
  new AsyncTask<Void, Void, String>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected String doInBackground(Void... params)
   {
    return GetAddressCamera(cameraName, headers);             
   }
   @Override
   protected void onPostExecute(String result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetAddressCamera", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public String GetAddressCamera( String cameraName)
 {
  return GetAddressCamera( cameraName,  null);
 }

 public String GetAddressCamera( String cameraName, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetAddressCamera");


// cameraName is the only element.
request.addProperty("cameraName",cameraName);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetAddressCamera",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetAddressCamera",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if (result.getPropertyCount() > 0)
    {
     Object obj = result.getProperty(0);
     // Text handling is the same as GetServiceID's: a SoapPrimitive or a String is returned,
     // anything else falls through to "".
     if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
     {
      SoapPrimitive j =(SoapPrimitive) obj;
      String resultVariable = j.toString();                                                                
      return resultVariable;
     }
     else if (obj!= null && obj instanceof String)
     {
      String resultVariable = (String) obj;
      return resultVariable;
     }

    }
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Empty-string fallback, shared by faults, empty replies and exceptions.
  return "";
 }

 public void GetCameraSettingsAsync( final String cameraName) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetCameraSettingsAsync( cameraName,  null);
 }

 public void GetCameraSettingsAsync( final String cameraName, final List<HeaderProperty> headers) throws Exception
 {
  // The CameraSettings result is delivered only when non-null.
  new AsyncTask<Void, Void, CameraSettings>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected CameraSettings doInBackground(Void... params)
   {
    return GetCameraSettings(cameraName, headers);             
   }
   @Override
   protected void onPostExecute(CameraSettings result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetCameraSettings", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public CameraSettings GetCameraSettings( String cameraName)
 {
  return GetCameraSettings( cameraName,  null);
 }

 public CameraSettings GetCameraSettings( String cameraName, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetCameraSettings");


// Sent under the IBioBasicService action, like the other camera queries.
request.addProperty("cameraName",cameraName);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetCameraSettings",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBioBasicService/GetCameraSettings",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // CameraSettings is constructed from the complex first child.
     CameraSettings resultVariable = new CameraSettings(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 /**
  * sInfo and images are captured for the background call; both are serialized only when it runs.
  */
 public void EnrollUserAsync( final SubjectInfo sInfo, final ImageList images) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  EnrollUserAsync( sInfo, images,  null);
 }

 public void EnrollUserAsync( final SubjectInfo sInfo, final ImageList images, final List<HeaderProperty> headers) throws Exception
 {
  // Void task: enrolment success is known only by the absence of an exception callback.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    EnrollUser(sInfo, images, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("EnrollUser", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void EnrollUser(SubjectInfo sInfo, ImageList images)
 {
  EnrollUser( sInfo, images,  null);
 }

 public void EnrollUser(SubjectInfo sInfo, ImageList images, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","EnrollUser");


                                // One mapping per complex argument, registered under the same
                                // names the properties use below.
                                envelope.addMapping("http://tempuri.org/", "sInfo", new SubjectInfo().getClass()); 
                                envelope.addMapping("http://tempuri.org/", "images", new ImageList().getClass()); 
// sInfo is written before images, fixing their order in the body.
request.addProperty("sInfo",sInfo);
request.addProperty("images",images);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/EnrollUser",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/EnrollUser",envelope);
   }        

  } catch (Exception exception) {
   // Only exceptions are reported; the reply body is not read.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 /**
  * Same arguments as EnrollUserAsync.
  */
 public void UpdateUserAsync( final SubjectInfo sInfo, final ImageList images) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  UpdateUserAsync( sInfo, images,  null);
 }

 public void UpdateUserAsync( final SubjectInfo sInfo, final ImageList images, final List<HeaderProperty> headers) throws Exception
 {
  // Void task with the shared callbacks.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    UpdateUser(sInfo, images, headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("UpdateUser", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void UpdateUser(SubjectInfo sInfo, ImageList images)
 {
  UpdateUser( sInfo, images,  null);
 }

 public void UpdateUser(SubjectInfo sInfo, ImageList images, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","UpdateUser");


                                // Same mappings and elements as EnrollUser; only the operation
                                // name and action differ.
                                envelope.addMapping("http://tempuri.org/", "sInfo", new SubjectInfo().getClass()); 
                                envelope.addMapping("http://tempuri.org/", "images", new ImageList().getClass()); 
request.addProperty("sInfo",sInfo);
request.addProperty("images",images);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateUser",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/UpdateUser",envelope);
   }        

  } catch (Exception exception) {
   // Only exceptions from the call reach the handler.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 public void UpdateUserDetailsAsync( final SubjectDetails details) throws Exception
 {
	 // Same handler guard as the other Async entry points.
	 if(eventHandler == null)
		   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
		  UpdateUserDetailsAsync( details,  null);
 
 }
 public void UpdateUserDetailsAsync( final SubjectDetails details, final List<HeaderProperty> headers) throws Exception
 {
  // The task result is the Boolean from UpdateUserDetails. Null means the request or the read
  // failed, which UpdateUserDetails has already reported to Wsdl2CodeFinishedWithException, and
  // then only Wsdl2CodeEndedRequest fires. Otherwise Wsdl2CodeFinished receives true or false.
  new AsyncTask<Void, Void, Boolean>()
  {
   @Override
   protected void onPreExecute()
   {
    // Start callback on the UI thread, as for every ksoap2 operation.
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Boolean doInBackground(Void... params)
   {
    // Returns the Boolean as is, null included, for onPostExecute to test.
    return UpdateUserDetails(details, headers);             
   }
   @Override
   protected void onPostExecute(Boolean result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("UpdateUserDetails", result);                
    }                
   }
  }.execute((Void[])null);
 }

 /**
  * Calls the two-argument form and drops its Boolean, so a caller that needs the outcome must use
  * that form or the Async path.
  */
 public void UpdateUserDetails(SubjectDetails details)
 {
  UpdateUserDetails( details,  null);
 }

 // Posts a hand-built SOAP envelope; the headers argument is not used here.
 public Boolean UpdateUserDetails(SubjectDetails details, List<HeaderProperty> httpHeaders)
 {       
	 // Each SubjectDetails field is escaped and placed in its own element, and the envelope
	 // declares the soapenv, tem and bioc prefixes the body uses. The fields are read directly, so
	 // details must be non-null. Example: comments A & B is sent as A &amp; B, and a null field is
	 // sent as the text null.
	 final String soapMessage = "" 
			 + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\" xmlns:bioc=\"http://schemas.datacontract.org/2004/07/BioComWebService\">\n" 
			 + "   <soapenv:Header/>\n" 
			 + "   <soapenv:Body>\n" 
			 + "      <tem:UpdateUserDetails>\n" 
			 + "         <!--Optional:-->\n" 
			 + "         <tem:sInfo>\n" 
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:Active>"+escapeXml(details.active)+"</bioc:Active>\n" 
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:Comments>"+escapeXml(details.comments)+"</bioc:Comments>\n"
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:ExpiryDate>"+escapeXml(details.expiryDate)+"</bioc:ExpiryDate>\n" 
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:Group>"+escapeXml(details.group)+"</bioc:Group>\n" 
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:LastName>"+escapeXml(details.lastName)+"</bioc:LastName>\n" 
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:Name>"+escapeXml(details.name)+"</bioc:Name>\n"  
			 + "            <!--Optional:-->\n" 
			 + "            <bioc:UserCode>"+escapeXml(details.userCode)+"</bioc:UserCode>\n" 
			 + "         </tem:sInfo>\n" 
			 + "      </tem:UpdateUserDetails>\n" 
			 + "   </soapenv:Body>\n" 
			 + "</soapenv:Envelope>";
	 // UTF-8 encoding here matches the charset named in the Content-Type header below.
	 StringEntity stringEntity = null;
	 try {
		 stringEntity = new StringEntity(soapMessage, "UTF-8");
	} catch (UnsupportedCharsetException ex) {
		ex.printStackTrace();
	}
     // Chunked transfer streams the body without a Content-Length header.
     stringEntity.setChunked(true);
     // Posts to the same url as the ksoap2 calls. timeOut is not applied on this path, which uses
     // the client's default timeouts.
     org.apache.http.client.methods.HttpPost httpPost = 
     new org.apache.http.client.methods.HttpPost(url);
     httpPost.setEntity(stringEntity);
     // text/xml is the SOAP 1.1 content type; the charset must agree with the entity's encoding.
     httpPost.addHeader("Content-Type", "text/xml;charset=UTF-8");
     // SOAPAction names the operation here by hand, as ksoap2 does for the other calls.
     httpPost.addHeader("SOAPAction", "http://tempuri.org/IBasicBioSurveillanceService/UpdateUserDetails");

     // A new DefaultHttpClient per call, so no cookies or pooled connections are shared with other
     // requests.
     org.apache.http.client.HttpClient httpClient = new org.apache.http.impl.client.DefaultHttpClient();
     org.apache.http.HttpResponse response = null;
	 try {
		 // Blocks until the response arrives. A network failure is reported below and leaves
		 // response null.
		 response = httpClient.execute(httpPost);
	 } catch (IOException ex) {
		 if(eventHandler != null)
			 eventHandler.Wsdl2CodeFinishedWithException(ex);
		 ex.printStackTrace();
	 }
	 // Failures on this path reach Wsdl2CodeFinishedWithException, as in the other calls, and
	 // return null.
	 if (response == null)
		 return null;
	 // The status code is not examined, so any response with a body goes on to the text check,
	 // fault replies included.
	 final org.apache.http.HttpEntity responseEntity = response.getEntity();
	 String res = null;
	 if(responseEntity!=null) {
		 try {
			 // Reads the whole body as a string, using the entity's declared charset or the
			 // library default.
			 res = EntityUtils.toString(responseEntity);
		 } catch (IOException ex) {
			 if(eventHandler != null)
				 eventHandler.Wsdl2CodeFinishedWithException(ex);
			 ex.printStackTrace();
		 }
	 }
	 // The client is made for this one call, so its connections are closed with it.
	 httpClient.getConnectionManager().shutdown();
	 if (res == null)
		 return null;
	 // Any occurrence of true in the body counts. Example: a reply whose result element holds true
	 // gives true, while one holding false, or a fault text without that word, gives false.
	 return res.contains("true");
 }

 // Escapes a value for use as XML element text.
 private static String escapeXml(Object value)
 {
  // String.valueOf turns null into the text null, so a missing field is sent as that word rather
  // than as an empty element.
  String text = String.valueOf(value);
  // Capacity starts at the input length, enough when nothing needs escaping.
  StringBuilder escaped = new StringBuilder(text.length());
  // Each character is checked once and replaced on its own, so text that already holds an entity
  // is escaped again: "&amp;" becomes "&amp;amp;". Example: a<b & 'c' becomes a&lt;b &amp;
  // &apos;c&apos;.
  for (int i = 0; i < text.length(); i++) {
   char c = text.charAt(i);
   // Covers the five predefined XML entities. Every other character, control characters included,
   // is copied unchanged.
   switch (c) {
    case '&': escaped.append("&amp;"); break;
    case '<': escaped.append("&lt;"); break;
    case '>': escaped.append("&gt;"); break;
    case '"': escaped.append("&quot;"); break;
    case '\'': escaped.append("&apos;"); break;
    default: escaped.append(c);
   }
  }
  return escaped.toString();
 }

 /**
  * subjectCode selects the user to delete; the Boolean outcome arrives through the handler.
  */
 public void DeleteUserAsync( final String subjectCode) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  DeleteUserAsync( subjectCode,  null);
 }

 public void DeleteUserAsync( final String subjectCode, final List<HeaderProperty> headers) throws Exception
 {
  // A false reply is a non-null Boolean, so Wsdl2CodeFinished fires with false; only failures
  // return null and skip it.
  new AsyncTask<Void, Void, Boolean>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Boolean doInBackground(Void... params)
   {
    return DeleteUser(subjectCode, headers);             
   }
   @Override
   protected void onPostExecute(Boolean result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("DeleteUser", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void DeleteUser( String subjectCode)
 {
  DeleteUser( subjectCode,  null);
 }

 public Boolean DeleteUser( String subjectCode, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","DeleteUser");


// The element is SubjectCode with a capital S, unlike the Java parameter; GetUserInfo and
// GetUserPhotos use the same spelling.
request.addProperty("SubjectCode",subjectCode);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteUser",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/DeleteUser",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     // The boolean comes back as text. Boolean.valueOf gives true only for true in any letter
     // case, so other text, such as 1, gives false. A null property makes toString throw, and the
     // catch reports it.
     Boolean resultVariable = Boolean.valueOf(result.getProperty(0).toString());
     return resultVariable;
    }
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  // Null marks a fault, an empty reply or an exception; a genuine false is returned above.
  return null;
 }

 public void GetUserInfoAsync( final String subjectCode) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetUserInfoAsync( subjectCode,  null);
 }

 public void GetUserInfoAsync( final String subjectCode, final List<HeaderProperty> headers) throws Exception
 {
  // The SubjectInfo result is delivered only when non-null.
  new AsyncTask<Void, Void, SubjectInfo>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected SubjectInfo doInBackground(Void... params)
   {
    return GetUserInfo(subjectCode, headers);             
   }
   @Override
   protected void onPostExecute(SubjectInfo result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetUserInfo", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public SubjectInfo GetUserInfo( String subjectCode)
 {
  return GetUserInfo( subjectCode,  null);
 }

 public SubjectInfo GetUserInfo( String subjectCode, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetUserInfo");


// Same SubjectCode element spelling as DeleteUser.
request.addProperty("SubjectCode",subjectCode);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetUserInfo",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetUserInfo",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The reply's first child is turned into a SubjectInfo, the type EnrollUser and UpdateUser
     // send.
     SubjectInfo resultVariable = new SubjectInfo(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetUserPhotosAsync( final String subjectCode) throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetUserPhotosAsync( subjectCode,  null);
 }

 public void GetUserPhotosAsync( final String subjectCode, final List<HeaderProperty> headers) throws Exception
 {
  // ImageList task; a null result skips the finished callback.
  new AsyncTask<Void, Void, ImageList>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected ImageList doInBackground(Void... params)
   {
    return GetUserPhotos(subjectCode, headers);             
   }
   @Override
   protected void onPostExecute(ImageList result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetUserPhotos", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public ImageList GetUserPhotos( String subjectCode)
 {
  return GetUserPhotos( subjectCode,  null);
 }

 public ImageList GetUserPhotos( String subjectCode, List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetUserPhotos");


// SubjectCode with a capital S, as in the other user lookups.
request.addProperty("SubjectCode",subjectCode);
  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetUserPhotos",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetUserPhotos",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The photos come back as an ImageList built from the first child.
     ImageList resultVariable = new ImageList(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void ListUsersAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  ListUsersAsync( null);
 }

 public void ListUsersAsync( final List<HeaderProperty> headers) throws Exception
 {
  // The user list arrives as a VectorString when the call succeeds.
  new AsyncTask<Void, Void, VectorString>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected VectorString doInBackground(Void... params)
   {
    return ListUsers(headers);             
   }
   @Override
   protected void onPostExecute(VectorString result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("ListUsers", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public VectorString ListUsers()
 {
  return ListUsers( null);
 }

 public VectorString ListUsers( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // No parameters for this operation.
  SoapObject request=new SoapObject("http://tempuri.org/","ListUsers");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListUsers",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/ListUsers",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                 
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     SoapObject j =(SoapObject) result.getProperty(0);
     // The first child becomes a VectorString of user entries.
     VectorString resultVariable = new VectorString(j);                                                                
     return resultVariable;
    } 
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetLastAlarmIDAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetLastAlarmIDAsync( null);
 }

 public void GetLastAlarmIDAsync( final List<HeaderProperty> headers) throws Exception
 {
  // This task's result is Void even though the operation's name suggests a value; only start, end
  // and exception callbacks fire.
  new AsyncTask<Void, Void, Void>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Void doInBackground(Void... params)
   {
    GetLastAlarmID(headers);
    return null;
   }
   @Override
   protected void onPostExecute(Void result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetLastAlarmID", result);                
    }                
   }
  }.execute((Void[])null);
 }

 public void GetLastAlarmID()
 {
  GetLastAlarmID( null);
 }

 public void GetLastAlarmID( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // No parameters; the request element is empty.
  SoapObject request=new SoapObject("http://tempuri.org/","GetLastAlarmID");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetLastAlarmID",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetLastAlarmID",envelope);
   }        

  } catch (Exception exception) {
   // Nothing reads bodyIn here, so no ID is produced and only exceptions from the call are
   // reported.
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
 }

 public void GetLastIdentificationAlarmIDAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetLastIdentificationAlarmIDAsync( null);
 }

 public void GetLastIdentificationAlarmIDAsync( final List<HeaderProperty> headers) throws Exception
 {
  // A boxed Integer lets null mark failure, so any real ID, 0 included, reaches Wsdl2CodeFinished.
  new AsyncTask<Void, Void, Integer>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Integer doInBackground(Void... params)
   {
    return GetLastIdentificationAlarmID(headers);             
   }
   @Override
   protected void onPostExecute(Integer result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetLastIdentificationAlarmID", result);                
    }                
   }
  }.execute((Void[])null);
 }

 /**
  * Calls the header form and drops its Integer; the Async path or the two-argument form gives
  * access to the ID.
  */
 public void GetLastIdentificationAlarmID()
 {
  GetLastIdentificationAlarmID( null);
 }

 public Integer GetLastIdentificationAlarmID( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  // No parameters for this operation.
  SoapObject request=new SoapObject("http://tempuri.org/","GetLastIdentificationAlarmID");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetLastIdentificationAlarmID",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetLastIdentificationAlarmID",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     // Integer.valueOf parses the text as a signed decimal. Text such as 12.0 throws
     // NumberFormatException, which the catch reports, and null is returned.
     Integer resultVariable = Integer.valueOf(result.getProperty(0).toString());
     return resultVariable;
    }
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }                
  return null;
 }

 public void GetLastDetectionAlarmIDAsync() throws Exception
 {
  if(eventHandler == null)
   throw new Exception("Async Methods Requires IWsdl2CodeEvents");
  GetLastDetectionAlarmIDAsync( null);
 }

 public void GetLastDetectionAlarmIDAsync( final List<HeaderProperty> headers) throws Exception
 {
  // Same shape as GetLastIdentificationAlarmIDAsync; the Integer reaches the handler under the tag
  // GetLastDetectionAlarmID.
  new AsyncTask<Void, Void, Integer>()
  {
   @Override
   protected void onPreExecute()
   {
    eventHandler.Wsdl2CodeStartedRequest();
   }
   @Override        
   protected Integer doInBackground(Void... params)
   {
    return GetLastDetectionAlarmID(headers);             
   }
   @Override
   protected void onPostExecute(Integer result)
   {
    eventHandler.Wsdl2CodeEndedRequest();
    if(result != null)
    {
     eventHandler.Wsdl2CodeFinished("GetLastDetectionAlarmID", result);                
    }                
   }
  }.execute((Void[])null);
 }

 /**
  * Calls the header form and drops its Integer.
  */
 public void GetLastDetectionAlarmID()
 {
  GetLastDetectionAlarmID( null);
 }

 public Integer GetLastDetectionAlarmID( List<HeaderProperty> httpHeaders)
 {        

  SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
  envelope.implicitTypes = true;
  envelope.dotNet = true;
  SoapObject request=new SoapObject("http://tempuri.org/","GetLastDetectionAlarmID");


  envelope.setOutputSoapObject(request);                  
  HttpTransportSE androidHttpTransport= new HttpTransportSE(url,timeOut);        

  try
  {
   if(httpHeaders != null) {
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetLastDetectionAlarmID",envelope, httpHeaders);
   } else {          
    androidHttpTransport.call("http://tempuri.org/IBasicBioSurveillanceService/GetLastDetectionAlarmID",envelope);
   }        
   Object retObj= envelope.bodyIn;
   if (retObj instanceof SoapFault){
    SoapFault fault =(SoapFault)retObj;
    Exception ex = new Exception(fault.faultstring);
    if(eventHandler != null)
     eventHandler.Wsdl2CodeFinishedWithException(ex);                                
   } else {
    SoapObject result=(SoapObject)retObj;
    if ( result.getPropertyCount() > 0) {
     // Same parsing as GetLastIdentificationAlarmID: decimal text only, anything else is reported
     // and gives null.
     Integer resultVariable = Integer.valueOf(result.getProperty(0).toString());
     return resultVariable;
    }
   }

  } catch (Exception exception) {
   if(eventHandler != null)
    eventHandler.Wsdl2CodeFinishedWithException(exception);  
   exception.printStackTrace();                
  }
  // Null for a fault, an empty reply or a caught exception.
  return null;
 }

}
