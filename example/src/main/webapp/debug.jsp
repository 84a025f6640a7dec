<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Debug output</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <vcp:debugOutput id="debug"/>
  </h:form>
</f:view>
</body>
</html>
