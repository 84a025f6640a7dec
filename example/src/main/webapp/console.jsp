<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="https://ajax4jsf.dev.java.net/ajax" prefix="a4j" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Debug console</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <a4j:commandButton id="ping" value="Ping" reRender="pings"/>
    <h:outputText id="pings" value="#{example.skin}"/>
  </h:form>
  <vcp:debugConsole id="console" startup="#{empty param.startup ? 'minimized' : param.startup}"
      logOnly="#{param.logOnly == 'true'}"/>
</f:view>
</body>
</html>
