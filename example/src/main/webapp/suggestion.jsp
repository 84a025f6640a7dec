<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Suggestion box (JSP)</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <h:outputText value="Fruits, separated by commas:"/>
    <h:inputText id="fruit" value="#{example.fruit}"/>
    <vcp:suggestionbox id="suggestion" for="fruit" var="row" minChars="2" frequency="0.2" tokens=","
        suggestionAction="#{example.suggestFruits}" fetchValue="#{row}" rowClasses="odd,even"
        footer="Type a comma for another fruit">
      <h:column>
        <f:facet name="header"><h:outputText value="Fruit"/></f:facet>
        <h:outputText value="#{row}"/>
      </h:column>
    </vcp:suggestionbox>
  </h:form>
</f:view>
</body>
</html>
