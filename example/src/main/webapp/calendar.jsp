<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Calendar</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <vcp:calendar id="date" value="#{example.calendarDate}" dateformat="dd.MM.yyyy" firstdayofweek="1"
        dayheaders="So,Mo,Di,Mi,Do,Fr,Sa"
        monthnames="Januar,Februar,März,April,Mai,Juni,Juli,August,September,Oktober,November,Dezember"
        monthabbreviations="Jan,Feb,Mär,Apr,Mai,Jun,Jul,Aug,Sep,Okt,Nov,Dez"
        headerstyle="background:#336699" headerdatestyle="color:white"
        toolbarstyle="font-weight:bold" daynamesstyle="color:#336699" currentdatestyle="border:1px solid red"
        highlightrowstyle="background:#eeeeee" highlightdatestyle="background:yellow"
        weekendstyle="color:gray" style="width:220px"/>
    <h:message id="message" for="date"/>
    <p>Stored: <h:outputText id="stored" value="#{example.calendarDate}">
      <f:convertDateTime pattern="dd.MM.yyyy"/>
    </h:outputText></p>
    <h:commandButton id="submit" value="Submit"/>
  </h:form>
</f:view>
</body>
</html>
